package com.jallenia.clear.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad2.AdLoaders
import app.callback.LambdaCallback3
import app.callback.MineFragmentResetAction
import app.callback.MultiCallback
import model.SettingItemBean
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.UserFunctionAdapter
import com.jallenia.clear.databinding.FragmentMineBinding
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import com.whxm.memorycleanerking.R
import event.MessageWrap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * "Mine" tab: rows 0 permission settings, 1 whitelist, 2 feedback, 3 about, 4 notice center,
 * 5 ad (MultiCallback kind 0), with a banner that reloads on MessageWrap 3 after a failure.
 */
class MineFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMineBinding>() {
    var isAdLoading = false
    var isPending = false
    var isHandled = false

    private val items = arrayListOf(
        SettingItemBean("权限设置", R.mipmap.ic_private_lock, 12, false),
        SettingItemBean("加速白名单", R.mipmap.ic_battery_white, 12, false),
        SettingItemBean("用户反馈", R.mipmap.ic_user_feedback, 12, false),
        SettingItemBean("关于我们", R.mipmap.ic_user_info, 12, false),
        SettingItemBean("消息中心", R.mipmap.ic_user_settings, 12, false),
        SettingItemBean("精彩推荐", R.mipmap.ic_user_settings, 12, false)
    )

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {
        val adapter = UserFunctionAdapter(R.layout.item_user_function, items)
        getBinding().rcvUser.layoutManager = LinearLayoutManager(requireContext())
        getBinding().rcvUser.adapter = adapter
        adapter.setOnItemClickListener(MultiCallback(0, this))
    }

    override fun lazyLoadData() {
        loadAd()
    }

    private fun loadAd() {
        if (isAdLoading) return
        isAdLoading = true
        isPending = true
        isHandled = false
        AdLoaders.loadFeedAd(
            activity = requireActivity(),
            adContainer = getBinding().userAd,
            onAdShown = LambdaCallback3(0, this),
            onAdFinished = MineFragmentResetAction(this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refresh: MessageWrap) {
        // Only a failed load (isHandled) is retried, on event 3.
        if (isHandled && refresh.eventType == 3) {
            isAdLoading = false
            loadAd()
        }
    }

    /** Opens the whitelist once the all-files tips dialog is approved. */
    class StoragePermissionAction(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(Intent(fragment.context, BatteryOptimizeAppListActivity::class.java))
        }
    }

    /** The ad row's ad was shown and closed: the tab stays as it is. */
    class AdShowAction(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {}
    }

    /** The ad row's ad failed to load: nothing is opened. */
    object AdLoadFailed : () -> Unit {
        override fun invoke() {}
    }
}
