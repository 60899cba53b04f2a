package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.SpeedActivity

/** 网络测速 after the rewarded video: opens the speed test. */
internal class WlcsAction(private val fragment: MFToolsFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, SpeedActivity::class.java))
    }
}
