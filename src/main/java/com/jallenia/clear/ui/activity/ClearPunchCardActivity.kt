/*
 * Shows the punch-card layout, and its only wired behaviour is the back button. A 2000 ms
 * debounced click on the back button runs PunchCardBackClickAction, a function object that holds
 * the activity and finishes it.
 */
package com.jallenia.clear.ui.activity

import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityClearPunchCardBinding
import com.whxm.memorycleanerking.R
import util.ClickDebounce

class ClearPunchCardActivity : BaseAdActivity<BaseViewModel<*>, ActivityClearPunchCardBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_clear_punch_card

    override fun initView() {
        ClickDebounce.click(binding.ivBack, 2000L, PunchCardBackClickAction(this))
    }

    // 轻量的操作类：点击时关闭 Activity
    private class PunchCardBackClickAction(
        private val activity: ClearPunchCardActivity
    ) : (View) -> Unit {
        /**
         * Receives the clicked view but ignores it; it only closes the activity it was built with.
         */
        override fun invoke(view: View) {
            activity.finish()
        }
    }


}
