/*
 * 语音 tab of deep clean. DepthTypeFragment loads and groups the voice files, and this class sets
 * the voice tab's bottom-bar handler and listeners. DepthVoiceDeleteCallback runs the delete after
 * the dialog is confirmed.
 */
package com.jallenia.clear.ui.fragment

import android.os.Handler
import android.view.View
import app.callback.ActionClickListener2
import app.callback.ButtonClickListener
import app.callback.DepthVoiceDeleteCoroutine
import app.callback.DepthVoiceMessageHandler
import app.callback.SwitchClickListener
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch
import model.MediaCategory

/**
 * 深度清理-语音
 */
class DepthVoiceFragment(dataList: ArrayList<MediaCategory> = ArrayList()) : DepthTypeFragment(dataList, "语音") {

    /**
     * Gets message 1 from updateSelection, which is debounced by 300 ms, and from the filter
     * popup.
     */
    override fun messageHandler(): Handler.Callback = DepthVoiceMessageHandler(this)

    override fun initView() {
        // The super call must run first, because the handler and adapter come from it.
        super.initView()
        binding.butDeleteSelect.setOnClickListener(SwitchClickListener(0, this))
        binding.butSelectAll.setOnClickListener(ActionClickListener2(0, this))
        binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(ButtonClickListener(0, this))
    }
}

/** Runs on the delete dialog's confirm. */
class DepthVoiceDeleteCallback(private val fragment: DepthVoiceFragment) : () -> Unit {
    override fun invoke() {
        // Launches DepthVoiceDeleteCoroutine in the fragment's scope and passes it that
        // coroutine's scope.
        fragment.launch { DepthVoiceDeleteCoroutine(this, fragment)() }
    }
}
