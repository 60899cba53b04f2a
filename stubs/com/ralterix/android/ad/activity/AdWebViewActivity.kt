// Stand-in for the maker's ad SDK web page screen: shows the url it is started with.
package com.ralterix.android.ad.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class AdWebViewActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
