/*
 * WebView subclass that adds no members to its Context constructor.
 */
package webview

import android.content.Context
import android.webkit.WebView

class CustomWebView(context: Context) : WebView(context) {

}
