// Stand-in for the maker's ad SDK local rewarded-video screen: a countdown and a video view.
package com.ralterix.android.ad.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

class LocalRewardActivity : AppCompatActivity() {
    lateinit var videoView: LocalInsertAdActivity.AdVideoView
    val viewModel = RewardViewModel()

    class RewardViewModel {
        val remainingSeconds = MutableLiveData(0)
        var isCounting = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoView = LocalInsertAdActivity.AdVideoView(this)
        setContentView(videoView)
    }
}
