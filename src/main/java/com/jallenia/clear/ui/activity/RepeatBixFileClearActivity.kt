/*
 * Shows groups of duplicate files in fileList through a SimilarFileAdapter built over fileItems.
 * initView wires the back and start buttons, sizes the top spacer to the status bar and starts
 * RepeatFileReloadCoroutine in lifecycleScope. onResume loads an interstitial ad only once per
 * instance, and DeleteCallback replaces the page with a new instance after a delete.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import app.ad2.AdLoaders
import app.callback.ActionClickListener2
import app.callback.ButtonClickListener
import app.clean.callback.RepeatFileReloadCoroutine
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.SimilarFileAdapter
import app.model.SimilarFileGroup
import model.AppFileItem
import com.jallenia.clear.databinding.ActivityRepeatBixfileClearBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * 重复文件清理页面。
 */
class RepeatBixFileClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityRepeatBixfileClearBinding>() {

    lateinit var mAdapter: SimilarFileAdapter
    /**
     * A LinkedHashMap keeps its keys in insertion order.
     */
    val selectedFiles = LinkedHashMap<String, ArrayList<AppFileItem>>()
    /**
     * The adapter holds this same list, so any change to it needs an adapter notify before it
     * shows.
     */
    val fileItems = ArrayList<SimilarFileGroup>()
    var totalSize = 0L
    var selectedSize = 0L
    /**
     * Guards onResume, which runs on every return to the foreground.
     */
    var hasLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_bixfile_clear
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ActionClickListener2(6, this))

        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        val sResources = Resources.getSystem()
        val resourceId = sResources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = sResources.getDimensionPixelSize(resourceId)
        val stateTop = getBinding().root.findViewById<View>(R.id.state_top)

        // 顶部占位高度与状态栏一致
        if (stateTop != null) {
            val lp = stateTop.layoutParams
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                stateTop.layoutParams = lp
            }
        }

        mAdapter = SimilarFileAdapter(fileItems, this)
        getBinding().fileList.adapter = mAdapter

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { RepeatFileReloadCoroutine(this@RepeatBixFileClearActivity).reload() }

        getBinding().startBgLayout.setOnClickListener(ButtonClickListener(6, this))
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    /**
     * Used as a plain function value; invoking it ends the current page.
     */
    class DeleteCallback(private val activity: RepeatBixFileClearActivity) : () -> Unit {
        override fun invoke() {
            ToastHelper.show("删除成功")
            activity.mAdapter.notifyDataSetChanged()
            // Finishing and starting a new instance makes initView and the reload coroutine run
            // again on a fresh page.
            activity.finish()
            val intent = Intent(activity, RepeatBixFileClearActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
