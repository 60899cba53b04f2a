/*
 * Runs a cache-clearing screen that shows one row per entry in cacheItems, fills each row as scan
 * results arrive, and lets the user pick the rows to clean. Scanning starts only after the storage
 * permission and then the directory permission are granted, when CacheScanner.collectCaches runs
 * with uiHandler and a WXResultHandler and its Job is kept in scanJob. Results reach a row through
 * updateItemState, which marks it finished. Every selection change goes through updateTotalSize,
 * which sums clearedSizes for selected rows, posts the total on the EventBus and redraws the
 * header, clean button and select-all icon. A row's state is 1 while scanning and 0 once filled.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import model.ClearItem
import app.clean.callback.WXAdClickHandler
import app.clean.callback.WXResultHandler
import com.airbnb.lottie.LottieDrawable
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityWxclearBinding
import com.jallenia.clear.util.ClearUtils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import event.AppCacheSizeEvent
import ext.throttleClick
import formatter.FileSizeFormatter
import app.clear.ui.ClearMessageHandler
import kotlinx.coroutines.Job
import app.callback.SwitchClickListener
import org.greenrobot.eventbus.EventBus
import app.util.CacheScanner
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

class WXClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityWxclearBinding>() {

    /**
     * Set to true once the user stops the scan with the main button.
     */
    var clearing = false
    var startTime = 0L

    /**
     * Kept so that both the stop action and onDestroy can cancel the running scan.
     */
    var scanJob: Job? = null
    var cleanJob: Job? = null
    var permissionGranted = false
    /**
     * Keyed by the same keys as cacheItems; stopping a scan puts an empty list here for every row
     * still scanning.
     */
    val pendingFiles = ConcurrentHashMap<String, MutableList<Any>>()
    /**
     * Sizes per cacheItems key that updateTotalSize adds up; a key that is missing here adds
     * nothing even when its row is selected.
     */
    val clearedSizes: HashMap<String, Long> = HashMap()

    val cacheKeys = mapOf(
        "WX_CHAT_IMAGE_KEY" to "",
        "WX_IMAGE_KEY" to "",
        "WX_MP4_KEY" to "",
        "WX_MP3_KEY" to "",
        "WX_FILE_KEY" to "",
        "WX_COLLECT_CACHE_KEY" to ""
    )
    /**
     * Row order on screen follows this map's iteration order, and each key is also stored as its
     * row view's tag.
     */
    val cacheItems = mapOf(
        "WX_CACHE_KEY" to ClearItem(R.mipmap.ic_qq_rubbish, "垃圾文件", "不含聊天记录，建议清理"),
        "WX_EMOJI_CACHE_KEY" to ClearItem(R.mipmap.ic_wx_em, "缓存表情", "浏览聊天记录产生的表情"),
        "WX_OTHER_CACHE_KEY" to ClearItem(R.mipmap.ic_wx_othen, "其它缓存", "浏览小程序，公众号产生"),
        "WX_SNS_CACHE_KEY" to ClearItem(R.mipmap.ic_wx_sns, "朋友圈缓存", "浏览朋友圈产生的缓存垃圾"),
        "WX_FRIENDS_CACHE_KEY" to ClearItem(R.mipmap.ic_wx_voide, "视频号缓存", "浏览视频号产生的缓存垃圾")
    )
    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * activity starts, as AndroidX requires.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    val treePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ClearUtils.getAndroidDataPermissions(this)) { isGranted ->
            if (isGranted) {
                // The returned Job replaces scanJob; progress goes to the main-thread uiHandler
                // and results go to WXResultHandler.
                scanJob = CacheScanner.collectCaches(
                    1,
                    this,
                    cacheKeys,
                    uiHandler,
                    WXResultHandler(this)
                )
            } else {
                Toast.makeText(this, "获取TREE目录权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Second launcher in the chain: the directory request below is made only after this storage
     * request succeeds.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ClearUtils.getStoragePermissions()) { isGranted ->
            if (isGranted) {
                // Asks for access to the fixed directory URI; the scan itself starts only in the
                // callback of treePermissionLauncher.
                treePermissionLauncher.launch("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mm")
            } else {
                Toast.makeText(this, "获取存储权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }
    /**
     * Declared after the launchers but read only inside their callbacks, which run later, so the
     * property is already set when they use it.
     */
    val uiHandler =
        Handler(Looper.getMainLooper(), ClearMessageHandler(this, 1))

    override fun getLayoutId(): Int {
        return R.layout.activity_wxclear
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Sizes the state_top placeholder to the system status bar height so content sits below
        // the bar that ImmersionBar styles; the layout is reassigned only when the height differs.
        val stateTopView = binding.root.findViewById<View>(R.id.state_top)
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        stateTopView?.let {
            val layoutParams = it.layoutParams
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                it.layoutParams = layoutParams
            }
        }
        // 初始化 UI
        val itemsContainer = binding.layoutClearItem
        // Each row starts as scanning (state 1, unselected) with its size hidden and a spinner
        // shown until updateItemState fills it.
        cacheItems.forEach { (key, item) ->
            item.state = 1 // 初始状态为扫描中
            item.selectedState = 0
            // Inflated with attachToRoot false and added explicitly, so the row gets the
            // container's layout params; item.view keeps the reference for later updates.
            val itemView = LayoutInflater.from(this)
                .inflate(R.layout.item_clear_layout, itemsContainer, false)
            itemView.tag = key
            itemView.findViewById<ImageView>(R.id.item_iv_ico).setImageResource(item.icon)
            itemView.findViewById<TextView>(R.id.item_tv_title).text = item.title
            itemView.findViewById<TextView>(R.id.item_tv_second_title).text = item.subtitle
            itemView.findViewById<TextView>(R.id.tv_select_size).apply {
                visibility = View.INVISIBLE
            }
            itemView.findViewById<ImageView>(R.id.but_select).visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.VISIBLE
            itemsContainer.addView(itemView)
            item.view = itemView
        }
        binding.tvStatus.text = "停止扫描"
        // Before any total is found this button stops the scan: rows still scanning are closed as
        // empty (size 0, unselected) with a zero entry in clearedSizes, then the totals are
        // redrawn.
        binding.butStartClearRipple.throttleClick(500L) {
            stopScanAnimation()
            clearing = true
            scanJob?.cancel()
            cacheItems.forEach { (key, item) ->
                if (item.state == 1) {
                    pendingFiles[key] = mutableListOf()
                    clearedSizes[key] = 0L
                    updateItemState(key, 0, 0)
                }
            }
            updateTotalSize()
        }
        binding.ivSelectAll.visibility = View.INVISIBLE
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.butSwitch.setOnClickListener(SwitchClickListener(6, this))
        binding.lottieScan.apply {
            setAnimation("lottie_translate.json")
            repeatCount = LottieDrawable.INFINITE
        }
        // Sends message 0 to uiHandler; what it triggers is decided by ClearMessageHandler.
        uiHandler.sendEmptyMessage(0)
        AdLoaders.loadFeedAd(this, binding.qqAdInfoContent)
        if (intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)) {
            AdLoaders.loadVideoAd(this, onAdFinished = {})
        }
    }

    /**
     * Leaving needs confirmation; only the confirm callback calls super.onBackPressed, and the
     * last lambda loads a feed ad into the dialog's container via post.
     */
    override fun onBackPressed() {
        DialogUtils.showRemindDialog(
            this@WXClearActivity,
            "垃圾未清理",
            "垃圾未执行清理，是否退出？",
            "确认退出",
            {
                super.onBackPressed()
            },
            null,
            { view: ViewGroup ->
                view.post { AdLoaders.loadFeedAd(this@WXClearActivity, view) }
            }
        )
    }

    /**
     * Both jobs are cancelled before the activity is torn down so scan and clean work are stopped.
     */
    override fun onDestroy() {
        scanJob?.cancel()
        cleanJob?.cancel()
        super.onDestroy()
    }

    /**
     * Only changes the views to "未发现"; size, state and selection fields of the items are left as
     * they were.
     */
    fun resetItemViews() {
        cacheItems.onEach { (_, item) ->
            item.view?.run {
                findViewById<TextView>(R.id.tv_select_size).also {
                    it.visibility = View.VISIBLE
                    it.text = "未发现"
                }
                findViewById<ImageView>(R.id.but_select).visibility = View.INVISIBLE
                findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
            }
        }
    }

    /**
     * Unknown keys are ignored. Any call marks the row finished (state 0), whatever the size.
     */
    fun updateItemState(key: String, size: Long, selectedState: Int) {
        if (cacheItems.containsKey(key)) {
            cacheItems[key]?.apply clearItem@{
                this.size = size
                this.state = 0
                this.selectedState = selectedState
                view?.apply {
                    val sizeView = findViewById<TextView>(R.id.tv_select_size)
                    sizeView.visibility = View.VISIBLE
                    // Only a positive size shows the select toggle; zero or negative hides it and
                    // shows "未发现".
                    if (size > 0) {
                        sizeView.text = FileSizeFormatter.format(1, max(size, 0))
                        findViewById<ImageView>(R.id.but_select).apply {
                            visibility = View.VISIBLE
                            setImageResource(
                                if (selectedState == 1) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect
                            )
                            // Tapping flips this item's selectedState between 0 and 1, swaps the
                            // icon, then recomputes the total.
                            setOnClickListener {
                                this@clearItem.selectedState = if (this@clearItem.selectedState == 1) 0 else 1
                                setImageResource(if (this@clearItem.selectedState == 1) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
                                updateTotalSize()
                            }
                        }
                    } else {
                        sizeView.text = "未发现"
                        findViewById<ImageView>(R.id.but_select).visibility = View.GONE
                    }
                    findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Total comes from clearedSizes, not from item.size, and only for selected items.
     */
    fun updateTotalSize() {
        var totalSize = 0L
        var allDone = true

        // allDone starts true and turns false at the first finished, non-empty row that is
        // unselected; for example rows A (done, 5MB, selected) and B (done, 2MB, unselected) give
        // false, while no finished non-empty rows leave it true.
        cacheItems.onEach { (key, item) ->
            if (item.selectedState == 1 && clearedSizes.containsKey(key)) {
                totalSize += clearedSizes[key]!!
            }
            // 已扫描完的项全部选中时才算全选
            if (allDone && item.state == 0 && item.size > 0) allDone = item.selectedState == 1
        }

        // 发布总清理大小
        EventBus.getDefault().post(
            AppCacheSizeEvent(2, totalSize)
        )
        updateSizeDisplay(totalSize)

        val cleanTotalSizeString = FileSizeFormatter.format(0, max(totalSize, 0))
        // With a positive total the button is shown with its ripple, and the header, total and ad
        // are revealed; otherwise the button and total are hidden and the total text reset to
        // "0B".
        if (totalSize > 0) {
            binding.tvStatus.text = String.format(getString(R.string.qq_clear_body_4), cleanTotalSizeString)
            binding.layoutCleanResult.visibility = View.VISIBLE
            binding.butStartClearRipple.apply {
                // From here on, taps on the main button go to WXAdClickHandler through
                // throttleClick.
                throttleClick(500L, WXAdClickHandler(this@WXClearActivity))
                visibility = View.VISIBLE
                startRipple()
            }
            binding.tvTotalSize.apply {
                visibility = View.VISIBLE
                text = cleanTotalSizeString
            }
            binding.qqAdInfoContent.visibility = View.VISIBLE
            binding.ivSelectAll.visibility = View.VISIBLE
        } else {
            binding.butStartClearRipple.visibility = View.GONE
            binding.tvTotalSize.apply {
                visibility = View.GONE
                text = "0B"
            }
        }
        // A new listener is set on each call; the tap decides once from the current selection,
        // then every finished non-empty row is deselected if all were selected, else all are
        // selected.
        binding.ivSelectAll.setOnClickListener {
            // Select-all flips every finished item that found something, by the selection at tap time.
            val allSelected = cacheItems.values.all { it.state != 0 || it.size <= 0 || it.selectedState == 1 }
            cacheItems.forEach { (key, item) ->
                if (item.state == 0 && item.size > 0) updateItemState(key, item.size, if (allSelected) 0 else 1)
            }
            updateTotalSize()
        }
        binding.ivSelectAll.setImageResource(if (allDone) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
    }

    /**
     * Splits the formatted total into number and unit: below 1024 the last character is the unit,
     * otherwise the last two.
     */
    fun updateSizeDisplay(totalSize: Long) {
        val cleanTotalSizeString = FileSizeFormatter.format(2, max(totalSize, 0))
        // If the text were "512B", the unit is "B" and the number "512"; for "3.5MB" the unit is
        // "MB" and the number "3.5".
        if (totalSize < 1024) {
            val tvUnit = cleanTotalSizeString.substring(cleanTotalSizeString.length - 1)
            binding.tvSizeUnit.text = tvUnit
            binding.tvSizeNumber.text = cleanTotalSizeString.replace(tvUnit, "")
        } else {
            val tvUnit = cleanTotalSizeString.substring(cleanTotalSizeString.length - 2)
            binding.tvSizeUnit.text = tvUnit
            binding.tvSizeNumber.text = cleanTotalSizeString.replace(tvUnit, "")
        }
    }

    /**
     * Hides the scan animation and also cancels it, so it stops running after it is no longer
     * shown.
     */
    fun stopScanAnimation() {
        if (binding.lottieScan.visibility != View.GONE) {
            binding.lottieScan.visibility = View.GONE
        }
        binding.lottieScan.cancelAnimation()
    }

}
