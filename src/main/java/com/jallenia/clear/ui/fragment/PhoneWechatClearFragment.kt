package com.jallenia.clear.ui.fragment

import android.content.Intent
import app.util.FuncStateStore
import app.callback.ClickListener
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentPhoneSpeedUpBinding
import com.jallenia.clear.ui.activity.WXClearActivity
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import org.greenrobot.eventbus.EventBus

/** Home card 2, 微信专清: opens the WeChat clean once all-files access is granted (ClickListener 2). */
class PhoneWechatClearFragment : BaseFragment<BaseViewModel<*>, FragmentPhoneSpeedUpBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_phone_speed_up

    override fun initView() {
        binding.primaryText.text = "微信专清"
        binding.secondaryText.text = "「 清理微信垃圾 」"
        binding.rootLayout.setOnClickListener(ClickListener(2, this))
    }

    /** Runs once the all-files access asked for by the tip dialog is granted. */
    class PermissionTipCallback(private val fragment: PhoneWechatClearFragment) : () -> Unit {
        override fun invoke() {
            FuncStateStore.setFuncState(10005, true)
            EventBus.getDefault().post(PowerCoolingStepEvent(4))
            fragment.startActivity(Intent(fragment.requireContext(), WXClearActivity::class.java))
        }
    }
}
