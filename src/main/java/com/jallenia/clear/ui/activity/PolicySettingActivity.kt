/*
 * Shows whether phone-state and all-files storage access are granted and sends taps on each row to
 * its handler. initView sets up the status bar spacer and click listeners once. loadData runs on
 * every onResume, so the labels refresh after the user comes back from a system settings screen.
 */
package com.jallenia.clear.ui.activity

import android.Manifest
import android.content.res.Resources
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityPolicySettingBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import animation.PermissionChecker
import app.util.RomUtils
import app.callback.ClickListener2
import app.callback.ViewClickListener

class PolicySettingActivity : BaseAdActivity<BaseViewModel<*>, ActivityPolicySettingBinding>() {
    /**
     * Computed once per instance from system resources, which need no activity context.
     */
    private val statusBarHeight = Resources.getSystem().run {
        getDimensionPixelSize(
            getIdentifier(
                "status_bar_height", "dimen", "android"
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_policy_setting
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding.root.findViewById<View>(R.id.state_top)
            ?.let { statusBarView ->
                val layoutParams = statusBarView.layoutParams
                // Resizes the spacer only when its height differs from the status bar height.
                if (layoutParams.height != statusBarHeight) {
                    layoutParams.height = statusBarHeight
                    statusBarView.layoutParams = layoutParams
                }
            }
        binding.ivBack.setOnClickListener(ClickListener2(6, this))
        binding.llFirst.setOnClickListener(ViewClickListener(this, 7))
        binding.llSecond.setOnClickListener {
            // Unlike the other rows, the second row opens the install permission setting directly
            // through RomUtils.
            RomUtils.openInstallPermission(this)
        }
        binding.llThird.setOnClickListener(ViewClickListener(this, 7))
        binding.llFourth.setOnClickListener(ViewClickListener(this, 7))
    }

    override fun loadData() {
        binding.tvPhoneState.text = getStateText(PermissionChecker.isGranted(this, Manifest.permission.READ_PHONE_STATE))
        binding.tvStorageState.text = getStateText(PermissionChecker.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE))
    }

    /**
     * 获取状态文本
     */
    private fun getStateText(isGranted: Boolean): String {
        // A granted permission maps to "已开启" (enabled), otherwise "未开启" (not enabled).
        return if (isGranted) "已开启" else "未开启"
    }

    override fun onResume() {
        super.onResume()
        // Rechecks both permissions each time the screen returns to the foreground.
        loadData()
    }
}
