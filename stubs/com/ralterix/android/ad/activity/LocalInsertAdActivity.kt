// Stand-in for the maker's ad SDK local interstitial screen. Local ads are not configured in the
// stand-in, so this screen only holds what its shower hands over and closes.
package com.ralterix.android.ad.activity

import android.content.Context
import android.os.Bundle
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

class LocalInsertAdActivity : AppCompatActivity() {
    lateinit var videoView: AdVideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoView = AdVideoView(this)
        setContentView(videoView)
    }

    /** The ad's video; mute only records the choice (no sound plays here). */
    class AdVideoView(context: Context) : VideoView(context) {
        var muted = false
        fun setMute(mute: Boolean) {
            muted = mute
        }
    }

    companion object {
        @JvmField
        var pendingAd: Any? = null
        @JvmField
        var pendingCallback: Any? = null
    }
}
