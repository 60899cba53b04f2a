package com.ralterix.android.tools.webutil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The tools' web info pages (air quality, temperature, typhoon): a WebView showing the page of the
 * type it is started with. The code names no page address, so each comes from the setting
 * "webutil.url.<type>" (a system property); without it the page stays blank.
 */
class WebUtilLibActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra(EXTRA_TYPE, WebViewEnum.AIR.ordinal)
        title = intent.getStringExtra(EXTRA_TITLE) ?: TITLES[type]
        webView = WebView(this).apply { webViewClient = WebViewClient() }
        // A title bar with a back control above the page, which takes the rest of the screen.
        val pad = (12 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(this@WebUtilLibActivity).apply {
                text = "返回"
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onViewClick(this@WebUtilLibActivity, it) }
            })
            addView(TextView(this@WebUtilLibActivity).apply { text = title; textSize = 18f })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(webView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
        System.getProperty("webutil.url.$type")?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_TYPE = "webType"
        const val EXTRA_TITLE = "webTitle"
        private val TITLES = mapOf(0 to "空气质量", 1 to "气温", 2 to "台风路径", 4 to "空气质量")

        fun startActivity(context: Context, type: Int, title: String?) {
            context.startActivity(Intent(context, WebUtilLibActivity::class.java)
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_TITLE, title))
        }

        /** The back control goes back in the page history, then closes the screen. */
        fun onViewClick(activity: WebUtilLibActivity, view: View) {
            if (activity.webView.canGoBack()) activity.webView.goBack() else activity.finish()
        }
    }
}
