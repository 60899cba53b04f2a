/*
 * Shows the junk files found earlier and lets the user select and clean them. On launch it loads
 * two cached lists on the IO dispatcher and gives each junk file the app name of any cached app
 * whose package name appears in its path. It then adds every file to the list, checked, and keeps
 * a running total of their sizes. The lists, selected indexes, sizes and message codes are shared
 * through alias properties with ProgressHandler and the click listeners, so these run only after
 * initView has assigned trashList and adapter.
 */
package com.jallenia.clear.ui.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.TrashDetailAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityTrashClearBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.MultiClickListener
import com.whxm.memorycleanerking.R
import app.callback.ContextMenuClickListener
import app.callback.MultiActionClickListener
import app.callback.ProgressHandler
import app.clean.callback.TrashItemClickListener
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import app.util.ResultNavigator
import app.ad2.AdLoaders
import formatter.FileSizeFormatter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 垃圾清理Activity
 */
class TrashClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityTrashClearBinding>() {
    /**
     * Message codes for the main-thread handler; msgProgress, msgSelectAll and msgClear below are
     * the same three values.
     */
    val msgScan = 1121
    val msgColumn = 1122
    
    val msgTimeoutCheck = 1123
    
    var handle: Handler? = null
    
    /**
     * Sum of the sizes of all loaded files, also read and written through totalSize.
     */
    var trashSize = 0L

    var lastSize = 0L
    
    lateinit var adapter: TrashDetailAdapter

    lateinit var trashList: MutableList<FileBean>

    /**
     * List indexes of checked rows, filled in insertion order as each file is added checked.
     */
    val clickPositions = ArrayList<Int>()

    var retryCount = 0
    /**
     * Makes the interstitial load only on the first onResume, not on later ones.
     */
    var loadStarted = false // 防止重复触发加载

    // The names ProgressHandler, TrashItemClickListener and the clean/select-all listeners use.
    val mList get() = trashList
    val mAdapter get() = adapter
    val handler get() = handle
    val selectedIndexes get() = clickPositions
    val msgProgress get() = msgScan
    val msgSelectAll get() = msgColumn
    val msgClear get() = msgTimeoutCheck
    /**
     * The setter is exposed to Java as setScanProgress rather than setProgress.
     */
    @set:JvmName("setScanProgress")
    var progress = 0
    var clearedSize = 0L
    var totalSize: Long
        get() = trashSize
        set(value) { trashSize = value }
    var selectedSize = 0L
    val cleanMsgWhat get() = msgTimeoutCheck

    fun startCleaning() = showScanning()

    // The clean button posts its message to mHandler; it is handled like the scan messages.
    override fun handleMessage(msg: Message) = ProgressHandler(1, this).handleMessage(msg)

    /**
     * With an empty list, all returns true, so the header toggle shows as selected.
     */
    fun refreshSelection() {
        adapter.notifyDataSetChanged()
        binding.ivSelect.isSelected = trashList.all { it.isChecked }
    }

    override fun getLayoutId(): Int = R.layout.activity_trash_clear

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)  // 状态栏字体为亮色
            init()
        }

        binding.root.findViewById<View>(R.id.state_top)?.let { stateTop ->
            val statusBarHeight = Resources.getSystem().let {
                it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
            }
            val layoutParams = stateTop.layoutParams
            // The layout params are only reassigned when the height differs, which avoids a
            // needless relayout.
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                stateTop.layoutParams = layoutParams
            }
        }

        // Runs on the main looper, so every message, including the delayed scan one, is handled on
        // the UI thread.
        handle = Handler(this.mainLooper, ProgressHandler(1, this))

        binding.ivBack.setOnClickListener(MultiActionClickListener(10, this))

        lifecycleScope.launch { 
            val fileData = async(Dispatchers.IO) {
                val clearCacheList = FileCacheManager.instance.getCachedList("CLEAR_KEY")
                val appCacheList = FileCacheManager.instance.getCachedList("APP_KEY")
                // 按包名为垃圾文件补上所属应用名
                for (appBean in appCacheList) {
                    for (clearBean in clearCacheList) {
                        // Plain substring match: a path that contains several package names keeps
                        // the name of the last matching app in appCacheList.
                        if (clearBean.path.contains(appBean.packageName)) {
                            clearBean.appName = appBean.appName
                        }
                    }
                }
                clearCacheList
            }
            // Posted before the await, so the 350 ms delay runs while the IO work is still going.
            handle?.run { sendMessageDelayed(obtainMessage(msgScan), 350) }
            val data = fileData.await()

            // These lateinit fields are first assigned here; touching mList or mAdapter earlier
            // throws UninitializedPropertyAccessException.
            trashList = mutableListOf()
            adapter = TrashDetailAdapter(trashList)
            binding.rcvTrash.adapter = adapter
            // Each file switches to Main on its own, so trashList and the adapter change together
            // one row at a time, while trashSize grows on the IO thread.
            launch(Dispatchers.IO) {//插入数据
                data.forEach {
                    it.isChecked = true
                    trashSize += it.size
                    withContext(Dispatchers.Main) {
                        trashList.add(it)
                        // indexOf gives the first equal element, so two equal beans would both
                        // record the first one's index.
                        trashList.indexOf(it).let { it1 ->clickPositions.add(it1) }
                        adapter.notifyItemInserted(trashList.size - 1)
                    }
                }

                withContext(Dispatchers.Main){
                    with(binding){
                        // A total of zero shows the fixed text "0.00MB" instead of formatted
                        // output.
                        btnClear.text = "清理${if(trashSize>0L) FileSizeFormatter.formatFileSize(trashSize) else "0.00MB"}"
                        tvScanSize.text = "清理${if(trashSize>0L) FileSizeFormatter.formatFileSize(trashSize) else "0.00MB"}"
                        btnClear.setOnClickListener(ContextMenuClickListener(this@TrashClearActivity,7))
                    }
                    // The empty view appears only after every insert, when no file was loaded.
                    if (adapter.data.size==0){
                        EmptyViewHelper.showDefaultEmptyView(this@TrashClearActivity,adapter)
                    }
                }
            }

            // These listeners are attached while the inner coroutine may still be inserting rows.
            adapter.addChildClickViewIds(R.id.iv_select)
            adapter.setOnItemChildClickListener(TrashItemClickListener(this@TrashClearActivity,binding))
            binding.ivSelect.apply {
                setOnClickListener(MultiClickListener(2,binding,this@TrashClearActivity))
                isSelected = true
            }
            // This runs before the inserts finish, so trashSize may still be 0 or partial here;
            // the text is set again once all files are in.
            binding.tvScanSize.text = if(trashSize>0) FileSizeFormatter.formatFileSize(trashSize) else "0.00MB"
            binding.btnClear.text = "清理${if(trashSize>0) FileSizeFormatter.formatFileSize(trashSize) else "0.00MB"}"
            binding.rippleView.startRipple()
        }
    }

    fun showScanning() {
        binding.rlLoading.setBackgroundResource(R.drawable.shape_trash_clear)
        binding.tvScanHint.text = FileSizeFormatter.formatFileSize(trashSize)
        binding.tvTotalSize.text = "正在垃圾清理中…"
        binding.lottieView.playAnimation()
        binding.rlLoading.visibility = View.VISIBLE
    }

    fun showResult(suffix: String, hint: String) {
        // The start-flow flag from this Activity's intent is passed on, with a default of false.
        ResultNavigator.startResultActivity(this,"清理完成",suffix,hint,"lottie_good.json","垃圾清理",
            true,needReward = "needReward",isFromStartFlow = intent.getBooleanExtra("isFromStartFlow",false))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (!loadStarted) {
            loadStarted = true
            AdLoaders.loadInterstitialAd(this)
        }
    }
        override fun onDestroy() {
        // Any pending scan or select-all message is removed so that it is not handled after the
        // Activity is destroyed.
        handle?.removeMessages(msgScan)
        handle?.removeMessages(msgColumn)
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0                            // 初始值
    }

}
