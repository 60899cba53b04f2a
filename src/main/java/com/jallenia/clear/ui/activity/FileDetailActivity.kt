package com.jallenia.clear.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import formatter.FileSizeFormatter
import java.io.File

/** 文件详情: the name, size and path of the file given in extra "path". */
class FileDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = File(intent.getStringExtra("path") ?: "")
        setContentView(TextView(this).apply {
            text = "${file.name}\n${FileSizeFormatter.format(2, file.length())}\n${file.path}"
        })
    }
}
