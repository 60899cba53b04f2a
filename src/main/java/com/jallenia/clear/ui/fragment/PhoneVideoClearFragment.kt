/*
 * Shows the card's two texts and hands taps to ContextMenuClickListener with code 2.
 * PermissionTipCallback runs once access is granted: it records feature state 10004 as on, posts
 * cooling step 3 on EventBus, then opens the cooling animation.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import app.util.FuncStateStore
import app.callback.ContextMenuClickListener
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentPhoneSpeedUpBinding
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import org.greenrobot.eventbus.EventBus

/** Home card 4, 视频专清: opens phone cooling once all-files access is granted (ContextMenuClickListener 2). */
class PhoneVideoClearFragment : BaseFragment<BaseViewModel<*>, FragmentPhoneSpeedUpBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_phone_speed_up

    override fun initView() {
        binding.primaryText.text = "视频专清"
        binding.secondaryText.text = "「 手机降温 」"
        binding.rootLayout.setOnClickListener(ContextMenuClickListener(this, 2))
    }

    /** Runs once the all-files access asked for by the tip dialog is granted. */
    class PermissionTipCallback(private val fragment: PhoneVideoClearFragment) : () -> Unit {
        override fun invoke() {
            FuncStateStore.setFuncState(10004, true)
            EventBus.getDefault().post(PowerCoolingStepEvent(3))
            // Uses the fragment's context, so the fragment must still be attached when the
            // callback runs, or requireContext throws.
            fragment.startActivity(Intent(fragment.requireContext(), PowerCoolingAnimationActivity::class.java))
        }
    }
}
