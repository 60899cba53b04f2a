/*
 * Builds a list of cleanup items from mClearItemMap, fills each row as scan results arrive, and
 * lets the user pick rows and clear them. Each ClearItem carries the shared state: its view, its
 * size, a scanning flag (1 while pending) and a selected flag (1 when picked). setItemViewState
 * writes a result into one item and its row, and refreshTotals then sums the selected sizes from
 * clearedFileSizeMap and redraws the header and the select-all control. Scanning is started
 * through uiHandler or through the chained permission launchers, and onDestroy cancels the jobs
 * and posts the last total.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.ad2.AdLoaders
import model.ClearItem
import app.callback.MultiActionClickListener
import app.clean.callback.AdGateClickLambda
import app.clean.callback.QQClearMessageHandler
import app.clean.callback.StoreClearResultAction
import event.AppCacheSizeEvent
import ext.click
import formatter.FileSizeFormatter
import app.util.QqFileScanner
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityQqclearBinding
import com.jallenia.clear.util.ClearUtils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job

/**
 * QQ垃圾清理界面
 */
class QQClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityQqclearBinding>() {

    var isScanning: Boolean = false

    /**
     * Set to true by the stop-scan button action in initView.
     */
    var isCleaning = false
    var sStartTime: Long = 0
    /**
     * Both jobs are cancelled in onDestroy, and the stop-scan action also cancels mScanTask.
     */
    var mCleanTask: Job? = null
    var mScanTask: Job? = null

    /**
     * Keyed like mClearItemMap; the stop-scan action stores an empty list here for every item that
     * had not finished.
     */
    val scannedFiles= ConcurrentHashMap<String, List<Any>>()
    /**
     * Per-key byte counts that refreshTotals adds up for selected items; a key with no entry adds
     * nothing to the total.
     */
    val clearedFileSizeMap = HashMap<String, Long>()
    /**
     * Holds the last sum from refreshTotals, which onDestroy reads; the local of the same name in
     * refreshTotals shadows it.
     */
    var totalSize: Long? = 0L

    /**
     * Passed as the key map to QqFileScanner.startQqScan when the tree-directory permission is
     * granted.
     */
    val mPreferenceKeys = mapOf(
        "QQ_CHAT_IMAGE_KEY" to "",
        "QQ_SAVE_IMAGE_KEY" to "",
        "QQ_MP4_KEY" to "",
        "QQ_MP3_KEY" to "",
        "QQ_FILE_KEY" to "",
        "QQ_PHIZ_IMAGE_KEY" to ""
    )

    /**
     * K:清理Key,查询使用的key
     * V：清理项信息
     */
    val mClearItemMap: Map<String, ClearItem> = mapOf(
        "QQ_CACHE_KEY" to ClearItem(
            R.mipmap.ic_qq_rubbish,
            "垃圾文件",
            "不含聊天记录，建议清理"
        ), //垃圾文件
        "QQ_IMAGE_PHOTO_CACHE_KEY" to ClearItem(//头像
            R.mipmap.ic_qq_user,
            "头像缓存",
            "联网可重新下载，不影响使用"
        ),
        "QQ_IMAGE_CACHE_KEY" to ClearItem(//图片
            R.mipmap.ic_qq_image,
            "图片缓存",
            "浏览看点，空间所产生的垃圾"
        )
    )

    /**
     * Shows every row that already has a view as "未发现", with its select button and spinner hidden;
     * the sizes and flags in the items are left unchanged.
     */
    fun markAllNotFound() {
        for ((_, value) in mClearItemMap) {
            val itemView = value.view ?: continue
            val tvSize = itemView.findViewById<TextView>(R.id.tv_select_size)
            tvSize.visibility = View.VISIBLE
            tvSize.text = "未发现"
            itemView.findViewById<ImageView>(R.id.but_select).visibility = View.INVISIBLE
            itemView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
        }
    }

    /**
     * Sums sizes only from clearedFileSizeMap, not from item.size: two selected items with 3072
     * and 2048 stored there give 5120, and unselected or unknown keys are skipped.
     */
    fun refreshTotals() {
        //是否全选
        val isSelectAll = Ref.BooleanRef()
        // Starts true, so the icon shows selected when no finished item found anything.
        isSelectAll.element = true
        var totalSize = 0L
        for ((key, value) in mClearItemMap) {
            // selected == 1：已选中
            if (value.selected == 1) {
                if (clearedFileSizeMap.containsKey(key)) {
                    totalSize += clearedFileSizeMap[key]!!
                }
            }
            // scanning == 0：扫描完成
            if (isSelectAll.element && value.scanning == 0 && value.size > 0) {
                // The flag stays true only while every finished item (scanning 0) that found something is selected.
                // Once it turns false, the guard keeps it false. Items still scanning never affect
                // it.
                isSelectAll.element = if (value.selected == 1) {
                    true
                } else {
                    false
                }
            }
        }
        //更新总大小控件
        updateSizeText(totalSize)
        // Stored so that onDestroy can report the amount.
        this.totalSize=totalSize
        // Formatted with a different first argument than updateSizeText, so the title and
        // tvTotalSize may show a different form than tvSize/tvUnit.
        val data = FileSizeFormatter.format(0, Math.max(totalSize, 0L))
        if (totalSize > 0) {
            binding.apply {
                val str =
                    String.format(getString(R.string.qq_clear_body_4), data)
                tvTitle.text=str
                layoutResult.visibility = View.VISIBLE
                // Each refresh with a positive total binds the clear button again, this time with
                // AdGateClickLambda.
                butStartClearRipple.click(debounceTime = 500L, action = AdGateClickLambda(this@QQClearActivity))
                tvTotalSize.visibility = View.VISIBLE
                tvTotalSize.text = data
                butStartClearRipple.visibility = View.VISIBLE
                butStartClearRipple.startRipple()
                qqAdInfoContent.visibility = View.VISIBLE
                binding.butSelectAll.visibility=View.VISIBLE
            }
        } else {
            // Only the button and the total are hidden here; layoutResult, tvTitle and
            // butSelectAll keep whatever state they had before.
            binding.butStartClearRipple.visibility = View.GONE
            binding.tvTotalSize.visibility = View.GONE
            binding.tvTotalSize.text = "0B"
        }
        // The listener is replaced on every refresh, so it always reads the isSelectAll result of
        // the latest pass: when that is true, the click sets every eligible item to 0
        // (unselected), otherwise to 1.
        binding.butSelectAll.setOnClickListener {
            // Select-all flips every finished item that found something.
            for ((key, item) in mClearItemMap) {
                // Items still scanning or with size 0 are left untouched.
                if (item.scanning == 0 && item.size > 0) setItemViewState(this@QQClearActivity, key, item.size, if (isSelectAll.element) 0 else 1)
            }
            // Recomputes the total and the select-all icon from the new flags.
            refreshTotals()
        }
        val str = if (isSelectAll.element) {
            R.mipmap.icon_auth_select
        } else {
            R.mipmap.icon_auth_unselect
        }
        binding.butSelectAll.setImageResource(str)
    }

    /**
     * 将大小拆分为数值和单位分别显示
     */
    fun updateSizeText(size: Long) {
        // Assumes the formatted text ends in a one-character unit below 1024 bytes and a
        // two-character unit from 1024 up; text such as "1.50MB" would split into "MB" and "1.50".
        val sizeText = FileSizeFormatter.format(2, Math.max(size, 0L))
        if (size < 1024L) {
            val unit = sizeText.substring(sizeText.length - 1, sizeText.length)
            binding.tvUnit.text = unit
            binding.tvSize.text = sizeText.replace(unit, "")
        } else {
            val unit = sizeText.substring(sizeText.length - 2, sizeText.length)
            binding.tvUnit.text = unit
            binding.tvSize.text = sizeText.replace(unit, "")
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts. Its
     * input is a tree URI string. On grant it starts the scan with mode 1 and keeps the Job so
     * that stop and onDestroy can cancel it. uiHandler is declared further down but is read only
     * when this callback runs, after construction.
     */
    @RequiresApi(30)
    val androidDataPermissionLauncher = registerForActivityResult(
        ClearUtils.getAndroidDataPermissions(this)
    ) { isGranted: Boolean ->
        if (isGranted) {
            mScanTask = QqFileScanner.startQqScan(1, this, mPreferenceKeys, uiHandler,
                StoreClearResultAction(this)
            )
        } else {
            Toast.makeText(this@QQClearActivity, "获取TREE目录权限失败！无法清理", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On grant this launches the tree-directory request, so the storage permission is always asked
     * first.
     */
    @RequiresApi(30)
    val storagePermissionLauncher = registerForActivityResult(
        ClearUtils.getStoragePermissions()
    ) { isGranted: Boolean ->
        if (isGranted) {
            //TREE目录Uri地址
            androidDataPermissionLauncher.launch(
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq"
            )
        } else {
            Toast.makeText(this@QQClearActivity, "获取存储权限失败！无法清理", Toast.LENGTH_LONG).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qqclear
    }

    /**
     * mapOf keeps insertion order, so the rows appear in the order in which mClearItemMap declares
     * them.
     */
    override fun initView() {
        //dynamic-create Item View and set data
        val itemLinearLayout = binding.layoutClearItem
        for ((key, value) in mClearItemMap) {
            // Every item starts as scanning and unselected. setItemViewState later sets scanning
            // to 0 and the real selection.
            value.scanning=1
            value.selected=0
            val itemLayoutView =
                LayoutInflater.from(this@QQClearActivity)
                    .inflate(R.layout.item_clear_layout, itemLinearLayout, false)
            val cacheInfoItem = value
            // The key in the tag ties the row back to its entry.
            itemLayoutView.tag = key
            itemLayoutView.findViewById<ImageView>(R.id.item_iv_ico).setImageResource(cacheInfoItem.icon)
            itemLayoutView.findViewById<TextView>(R.id.item_tv_title).text = cacheInfoItem.title
            itemLayoutView.findViewById<TextView>(R.id.item_tv_second_title).text = cacheInfoItem.subtitle
            itemLayoutView.findViewById<TextView>(R.id.tv_select_size).visibility = View.INVISIBLE
            itemLayoutView.findViewById<ImageView>(R.id.but_select).visibility = View.GONE
            itemLayoutView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.VISIBLE
            itemLinearLayout.addView(itemLayoutView)
            // setItemViewState and markAllNotFound change only rows whose item has a view, so this
            // link must exist before any result arrives.
            value.view=itemLayoutView
        }

        //状态栏设置
        val si = ImmersionBar.with(this)
        si.statusBarDarkFont(false)
        si.init()
        val stateBar = binding.root.findViewById<View>(R.id.state_top)
        // Reads the platform "status_bar_height" dimension so that the state_top spacer can match
        // the real status bar.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        if (stateBar != null) {
            val layoutParams = stateBar.layoutParams
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                stateBar.layoutParams = layoutParams
            }
        }
        // This text stays until refreshTotals finds a positive total and writes the formatted
        // title.
        binding.tvTitle.text="停止扫描"
        // While scanning, this button works as stop: it cancels the scan, records an empty,
        // zero-size, unselected result for every row still pending, and then refreshes. Rows that
        // already finished keep their results.
        binding.butStartClearRipple.click(
            debounceTime = 500L,
            action = {
                isCleaning = true
                mScanTask?.cancel()
                for ((key, value) in mClearItemMap) {
                    // 仍在扫描的项按未发现处理
                    if (value.scanning == 1) {
                        scannedFiles[key] = ArrayList()
                        clearedFileSizeMap[key] = 0L
                        setItemViewState(this@QQClearActivity, key, 0L, 0)
                    }
                }
                refreshTotals()
            })
        // Stays hidden until refreshTotals finds a positive total.
        binding.butSelectAll.visibility = View.INVISIBLE
        binding.butBack.setOnClickListener { onBackPressed() }
        binding.butClear.setOnClickListener(
            MultiActionClickListener(8, this)
        )
        // Message 0 goes to QQClearMessageHandler on the main looper.
        uiHandler.sendEmptyMessage(0)
        AdLoaders.loadFeedAd(this, binding.qqAdInfoContent)
        // An interstitial ad is loaded only when the caller passed this extra as true.
        var isResult= intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO",false)
        if(isResult){
            AdLoaders.loadInterstitialAd(this)
        }
    }

    /**
     * The activity closes only through the confirm callback. The last lambda posts a feed-ad load
     * into the dialog's container, so the load runs after that view is attached.
     */
    override fun onBackPressed() {
        DialogUtils.showRemindDialog(
            this@QQClearActivity,
            "垃圾未清理",
            "垃圾未执行，是否退出？",
            "确认退出",{ super.onBackPressed()}, null,  { it: ViewGroup ->
                it.post { AdLoaders.loadFeedAd(this, it) }
            }
        )

    }

    /**
     * Posts an AppCacheSizeEvent with type 1 and the last total, but only when refreshTotals left
     * a positive sum.
     */
    override fun onDestroy() {
        mCleanTask?.cancel()
        mScanTask?.cancel()
        if (totalSize!! > 0L) {
            EventBus.getDefault().post(AppCacheSizeEvent(1,totalSize!!))
        }
        super.onDestroy()
    }

    /**
     * Bound to the main looper, so messages sent from other threads are still handled on the UI
     * thread.
     */
    val uiHandler: Handler = Handler(Looper.getMainLooper(), QQClearMessageHandler(this))

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * 扫描完成后更新对应清理项的大小、选中状态和控件
         */
        @JvmStatic
        fun setItemViewState(activity: QQClearActivity, key: String, size: Long, selected: Int) {
            // Unknown keys are ignored. The item's fields are updated even when it has no view,
            // and only the row update is then skipped.
            val clearItemMap = activity.mClearItemMap
            if (clearItemMap.containsKey(key)) {
                val item = clearItemMap[key]
                item?.size = size
                item?.scanning = 0
                item?.selected = selected
                val itemView = item?.view
                if (item != null && itemView != null) {
                    val tvSize = itemView.findViewById<TextView>(R.id.tv_select_size)
                    tvSize.visibility = View.VISIBLE
                    // Only a non-empty result gets a visible select button; an empty one cannot be
                    // toggled.
                    if (size > 0L) {
                        tvSize.text = FileSizeFormatter.format(1, Math.max(size, 0L))
                        val butSelect = itemView.findViewById<ImageView>(R.id.but_select)
                        butSelect.visibility = View.VISIBLE
                        butSelect.setImageResource(
                            if (item.selected == 1) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect
                        )
                        // The listener keeps this size and reads item.selected at click time: a
                        // selected item gets 0, then refreshTotals recomputes the total and the
                        // select-all icon.
                        butSelect.setOnClickListener {
                            setItemViewState(activity, key, size, if (item.selected == 1) 0 else 1)
                            activity.refreshTotals()
                        }
                    } else {
                        tvSize.text = "未发现"
                        itemView.findViewById<ImageView>(R.id.but_select).visibility = View.GONE
                    }
                    // The spinner is hidden for both outcomes, which marks the row as finished.
                    itemView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
                }
            }
        }
    }
}
