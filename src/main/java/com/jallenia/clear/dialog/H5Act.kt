package com.jallenia.clear.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The agreement pages the agreement dialog links to: type 1 privacy policy, 2 user agreement. */
class H5Act : AppCompatActivity() {

    companion object {
        fun startH5(context: Context?, type: Int) {
            context?.startActivity(Intent(context, H5Act::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = if (intent.getIntExtra("type", 1) == 1) "隐私政策" else "用户协议"
        })
    }
}
