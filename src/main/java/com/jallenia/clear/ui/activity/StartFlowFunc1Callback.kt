package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** After the checklist's speed-up dialog: the speed-up result page, as the 加速 button shows it. */
class StartFlowFunc1Callback(private val activity: StartFlowFunc1Activity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { StartFlow1ResultFlow(activity)() }
    }
}
