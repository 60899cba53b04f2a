/*
 * 文件 tab of deep clean. DepthTypeFragment loads and groups the files, and this class adds the file
 * tab's own bottom-bar handler and its delete, select-all and filter listeners.
 */
package com.jallenia.clear.ui.fragment

import android.os.Handler
import android.view.View
import app.callback.ClickListener
import app.callback.ContextMenuClickListener
import app.callback.DepthFileMessageHandler
import app.callback.MixedClickListener
import app.callback.clearFile
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch
import model.MediaCategory

/**
 * 深度清理-文件
 */
class DepthFileFragment(dataList: ArrayList<MediaCategory> = ArrayList()) : DepthTypeFragment(dataList, "文件") {

    /**
     * Becomes the callback of the handler that gets message 1 from updateSelection and from the
     * filter.
     */
    override fun messageHandler(): Handler.Callback = DepthFileMessageHandler(this)

    override fun initView() {
        // The super call must come first, because it builds the handler and adapter these
        // listeners use.
        super.initView()
        binding.butDeleteSelect.setOnClickListener(MixedClickListener(0, this))
        binding.butSelectAll.setOnClickListener(ContextMenuClickListener(this, 0))
        // Safe call: if ll_select_type is missing from the layout, no listener is set.
        binding.root.findViewById<View>(R.id.ll_select_type)?.setOnClickListener(ClickListener(0, this))
    }

    /** Runs on the delete dialog's confirm. */
    class DepthFileDeleteAction(private val fragment: DepthFileFragment) : () -> Unit {
        override fun invoke() {
            // Runs in the fragment's own coroutine scope, and clearFile gets both the new
            // coroutine's scope and the fragment.
            fragment.launch { clearFile(this, fragment) }
        }
    }
}
