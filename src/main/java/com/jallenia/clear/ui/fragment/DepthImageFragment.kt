/*
 * 图片 tab of deep clean. DepthTypeFragment loads and groups the images, and this class sets the
 * image tab's bottom-bar handler and its delete, select-all and filter listeners.
 */
package com.jallenia.clear.ui.fragment

import android.os.Handler
import android.view.View
import app.callback.ClearMessageHandler
import app.callback.ClickHandler
import app.callback.DispatchClickListener
import app.callback.MultiClickListener2
import app.callback.clearFile
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch
import model.MediaCategory

/**
 * 深度清理-图片
 */
class DepthImageFragment(dataList: ArrayList<MediaCategory> = ArrayList()) : DepthTypeFragment(dataList, "图片") {

    /**
     * Handles message 1, which updateSelection posts after 300 ms and the filter posts at once, to
     * redraw the bottom bar.
     */
    override fun messageHandler(): Handler.Callback = ClearMessageHandler(0, this)

    override fun initView() {
        // The super call builds the handler and adapter first, and the listeners below depend on
        // them.
        super.initView()
        binding.butDeleteSelect.setOnClickListener(ClickHandler(this, 0))
        binding.butSelectAll.setOnClickListener(MultiClickListener2(this, 0))
        binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(DispatchClickListener(this, 0))
    }

    /** Runs on the delete dialog's confirm. */
    class DepthClearCallback(private val fragment: DepthImageFragment) : () -> Unit {
        override fun invoke() {
            // clearFile runs as an extension on the fragment, with the launched coroutine's scope
            // passed in.
            fragment.launch { fragment.clearFile(this) }
        }
    }
}
