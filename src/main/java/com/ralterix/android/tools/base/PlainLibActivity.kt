package com.ralterix.android.tools.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The plain form of a tools-library screen this build only names: it shows the layout its
 * starter passes under EXTRA_LAYOUT, nothing more.
 */
open class PlainLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = intent.getIntExtra(EXTRA_LAYOUT, 0)
        if (layout != 0) setContentView(layout)
    }

    companion object {
        const val EXTRA_LAYOUT = "layoutId"

        /** Starts [screen] showing [layout] (0: none). */
        fun start(context: Context, screen: Class<out PlainLibActivity>, layout: Int?) {
            context.startActivity(Intent(context, screen).putExtra(EXTRA_LAYOUT, layout ?: 0))
        }
    }
}
