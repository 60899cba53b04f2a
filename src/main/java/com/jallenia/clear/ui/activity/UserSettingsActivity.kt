/*
 * Shows a fixed three-entry settings menu and picks the row layout from the running package name.
 * Clicks are resolved by position, so the order of settingsItems decides which screen each entry
 * opens.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.UserSettingsAdapter
import com.jallenia.clear.databinding.ActivityUserSettingsBinding
import com.gyf.immersionbar.ImmersionBar
import model.SettingItemBean
import com.whxm.memorycleanerking.R

class UserSettingsActivity : BaseAdActivity<BaseViewModel<*>, ActivityUserSettingsBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Positions 0, 1 and 2 in the click handler below match this order, so inserting or reordering
     * entries changes which activity a tap starts.
     */
    private val settingsItems = arrayListOf<Any>(
        SettingItemBean("隐私设置", R.mipmap.ic_private_lock, 12, false),
        SettingItemBean("加速白名单", R.mipmap.ic_battery_white, 12, false),
        SettingItemBean("打开常驻通知栏", R.mipmap.ic_message_switch, 8, true)
    )
    private lateinit var mUserSettingsAdapter: UserSettingsAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_user_settings
    }

    override fun initView() {
        //是owner应用
        val isCleanupOwner = packageName == "com.csxx.cleanup"
        // Only this package also switches the status bar to dark font through ImmersionBar before
        // picking its own row layout.
        if (isCleanupOwner) {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
            //cleanUp基础版
            mUserSettingsAdapter = UserSettingsAdapter(R.layout.item_user_function_cleanup, settingsItems)
        } else {
            //clearMaster基础版
            if (packageName == "com.csxx.cleanmaster") {
                // Any package other than the two named ones falls through to the default
                // item_user_function layout.
                mUserSettingsAdapter = UserSettingsAdapter(R.layout.item_user_function_cleanall, settingsItems)
            } else {
                //不是owner应用
                mUserSettingsAdapter = UserSettingsAdapter(R.layout.item_user_function, settingsItems)
            }
        }
        binding.recyclerView.adapter = mUserSettingsAdapter

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The handler switches on the adapter position alone and never reads the clicked item.
        mUserSettingsAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 ->  {
                    startActivity(Intent(this, PolicySettingActivity::class.java))
                }
                1 ->  {
                    startActivity(Intent(this, BatteryOptimizeAppListActivity::class.java))
                }
                // Tapping the notification entry at position 2 starts nothing.
                2 ->  {

                }
            }
        }
    }
}
