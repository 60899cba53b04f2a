package config

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralterix.android.ad.activity.AdWebViewActivity

/**
 * Addresses of the app's own web pages (user agreement, about page). They are the bundled copies
 * by default; a run can point baseUrl at a server.
 */
object AppUrlProvider {
    var baseUrl = "file:///android_asset/"

    fun getAboutUrl() = baseUrl + "user_agreement.html"

    fun getUrl() = baseUrl + "about.html"

    /** Opens an ad's jump target: type "2" in the phone's browser, any other in the ad web page. */
    fun open(context: Context?, jumpType: String, jumpUrl: String) {
        if (context == null) return
        val intent = if (jumpType == "2") Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
        else Intent(context, AdWebViewActivity::class.java).putExtra("url", jumpUrl)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openJump(context: Context?, jumpType: String, jumpUrl: String) = open(context, jumpType, jumpUrl)
}
