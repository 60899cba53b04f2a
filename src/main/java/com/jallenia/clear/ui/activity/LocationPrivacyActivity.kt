/*
 * Shows a timed intermediate screen: after 5 seconds it opens LocationImageListActivity, passes on
 * the "status" extra (0 when it is absent) and closes itself, and the back button can close it
 * sooner.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityLocationPrivacyBinding
import com.whxm.memorycleanerking.R
import util.ClickDebounce

class LocationPrivacyActivity : BaseAdActivity<BaseViewModel<*>, ActivityLocationPrivacyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_location_privacy
    private var status: Int = 0

    override fun initView() {
        ClickDebounce.click(binding.ivBack, 2000L) {
            finish()
        }
        status = intent.getIntExtra("status", 0)
        mHandler.postDelayed({
            startActivity(Intent(this@LocationPrivacyActivity, LocationImageListActivity::class.java).apply {
                putExtra("status", status)
            })
            finish()
        }, 5000L)
    }
}
