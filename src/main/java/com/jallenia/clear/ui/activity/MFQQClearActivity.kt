/*
 * Shows three cache rows, records a found size for each row and lets the user pick rows before
 * going on to a result ad. initView builds the rows at state 1 and sends a DEFAULT_STATUS message
 * to handler, which MFQQClearMessageHandler handles on the main looper. The two permission
 * launchers run in a chain: a storage grant launches the tree request, and a tree grant starts
 * QqFileScanner with handler and MFQQResultHandler. updateItemView sets a row's size and sets its
 * state to DEFAULT_STATUS. updateTotalSize then adds up itemSizes for the selected rows and sets
 * up the clear and select-all buttons.
 */
package com.jallenia.clear.ui.activity

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.ad2.AdLoaders
import model.ClearItem
import org.greenrobot.eventbus.EventBus
import app.clean.callback.LoadAdTask
import app.clean.callback.MFQQClearMessageHandler
import app.clean.callback.MFQQResultHandler
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityMfQqclearBinding
import com.jallenia.clear.util.ClearUtils
import com.whxm.memorycleanerking.R
import event.AppCacheSizeEvent
import ext.click
import formatter.FileSizeFormatter
import kotlinx.coroutines.Job
import app.util.QqFileScanner
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

/**
 * clearItems, itemSizes and the scan job are shared by the click handlers, the permission
 * callbacks, and the message and result handlers that are built with this activity.
 */
class MFQQClearActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityMfQqclearBinding>() {
    /**
     * DEFAULT_STATUS (0) has three uses here: a row's finished state, the unselected flag, and the
     * what of the first message sent to handler.
     */
    companion object {
        // 默认的
        const val DEFAULT_STATUS = 0
    }

    /**
     * 展示广告并启动结果任务
     */
    fun showResultAd() {
        // Does nothing while resultAdShown is true; otherwise it starts the interstitial load
        // before LoadAdTask runs.
        if (!resultAdShown) {
            AdLoaders.loadInterstitialAd(this)
            // 主线程中执行
            LoadAdTask(this).loadAd()
        }
    }

    /**
     * 更新界面显示
     */
    fun updateItemView(key: String, size: Long, selected: Int) {
        // Keys that are not in clearItems are ignored, and the view part only runs once initView
        // has inflated the row.
        clearItems[key]?.let { item ->
            // 保存大小和更新按钮
            item.size = size
            // Setting state to DEFAULT_STATUS marks the item as having its result. The clear
            // button only empties items still at 1, and updateTotalSize only counts items at 0 for
            // the select-all state.
            item.state = DEFAULT_STATUS
            // Stored as given; the toggle below only switches between 1 and 0.
            item.selected = selected
            // 查找界面元素
            item.view?.let { view ->
                // 显示已找到对应的视图
                view.findViewById<TextView>(R.id.tv_select_size).apply {
                    visibility = View.VISIBLE
                    // Only a positive size makes the row selectable; zero or a negative size shows
                    // 未发现 with no checkbox.
                    if (size > 0) {
                        // 窗口文件勾选按钮绑定
                        text = "已选" + FileSizeFormatter.formatFileSize(1, max(size, 0L))
                        view.findViewById<ImageView>(R.id.but_select).apply {
                            visibility = View.VISIBLE
                            setImageResource(if (item.selected == 1) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
                            // 更新选中状态
                            setOnClickListener {
                                // Flips the item's stored flag, not a captured copy, so a later
                                // updateItemView call that changes selected is the value the next
                                // tap works from; each tap then recomputes the total.
                                item.selected = if (item.selected == 1) 0 else 1
                                setImageResource(if (item.selected == 1) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
                                updateTotalSize()
                            }
                        }

                    }
                    // 没有大小不能勾选
                    else {
                        text = "未发现"
                        // 窗口文件勾选按钮隐藏
                        view.findViewById<ImageView>(R.id.but_select).apply {
                            // INVISIBLE, unlike GONE, keeps the button's space in the row layout.
                            visibility = View.INVISIBLE
                        }
                        // 窗口图片灰色
                        view.findViewById<ImageView>(R.id.item_iv_ico).apply {
                            //获取图标的 Drawable 对象
                            val resDrawable = drawable
                            // mutate() gives this ImageView its own drawable state, so the grey
                            // filter does not reach other drawables loaded from the same icon
                            // resource.
                            resDrawable.mutate()
                            //创建一个颜色矩阵对象,该颜色矩阵用于处理图像的颜色。
                            val matrix = ColorMatrix()
                            //去除图标图片的颜色（变成灰色）
                            matrix.setSaturation(0f)
                            //创建一个颜色过滤器对象
                            val filter = ColorMatrixColorFilter(matrix)
                            //应用这个颜色
                            resDrawable.colorFilter = filter
                            setImageDrawable(resDrawable)
                        }
                    }
                }
                // 隐藏等待控件
                view.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
            }
        }
    }

    // 是否已开始清理
    var clearStarted = false
    /**
     * Per-key lists of pending files; the clear button sets the list of each row still at state 1
     * to empty.
     */
    val pendingFiles = ConcurrentHashMap<String, MutableList<Any>>()
    /**
     * Byte size per key that updateTotalSize adds up; a selected row adds to the total only once
     * its key is here, because item.size is not read for the total.
     */
    val itemSizes = hashMapOf<String, Long>()
    var pendingSize = 0L
    /**
     * Job of the running tree scan, cancelled by the clear button and by onDestroy.
     */
    var treeScanHandle: Job? = null
    var cleanHandle: Job? = null
    var resultAdShown: Boolean = false
    /**
     * Last total from updateTotalSize; onDestroy posts it in an AppCacheSizeEvent when it is
     * positive. The type is nullable, but this class only ever sets it to a Long.
     */
    var totalSelectedSize: Long? = 0L
    /**
     * Passed unchanged to QqFileScanner.startQqScan; this class does not read the values.
     */
    val prefKeys = mapOf(
        "QQ_CHAT_IMAGE_KEY" to "",
        "QQ_SAVE_IMAGE_KEY" to "",
        "QQ_MP4_KEY" to "",
        "QQ_MP3_KEY" to "",
        "QQ_FILE_KEY" to "",
        "QQ_PHIZ_IMAGE_KEY" to "",
    )
    /**
     * mapOf keeps insertion order, which sets the order the rows are added to layoutClearItem.
     * Each ClearItem also holds the changeable state, selected, size and view.
     */
    val clearItems = mapOf(
        "QQ_CACHE_KEY" to ClearItem(
            icon = R.mipmap.ic_qq_rubbish,
            title = "垃圾文件",
            subtitle = "不含聊天记录，建议清理"
        ),
        "QQ_IMAGE_PHOTO_CACHE_KEY" to ClearItem(
            icon = R.mipmap.ic_wx_em,
            title = "头像缓存",
            subtitle = "联网可重新下载，不影响使用"
        ),
        "QQ_IMAGE_CACHE_KEY" to ClearItem(
            icon = R.mipmap.ic_qq_chat_image,
            title = "图片缓存",
            subtitle = "浏览看点、空间所产生的垃圾"
        ),
    )
    override fun getLayoutId(): Int = R.layout.activity_mf_qqclear

    /**
     * Registered while the activity is being built, as registerForActivityResult requires before
     * the activity starts. A grant starts the scan and keeps its Job in treeScanHandle so it can
     * be cancelled.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    val treeAccessLauncher =
        registerForActivityResult(ClearUtils.getAndroidDataPermissions(this)) { isGranted ->
            if (isGranted) {
                // 扫描目录,以回调方式返回执行结果
                treeScanHandle = QqFileScanner.startQqScan(
                    1,
                    this,
                    prefKeys,
                    handler,
                    MFQQResultHandler(this)
                )
            } else {
                Toast.makeText(this, "获取TREE目录权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }


    /**
     * A storage grant leads straight to the tree launcher, so the scan starts only after both
     * grants.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    val storagePermissionLauncher =
        registerForActivityResult(ClearUtils.getStoragePermissions()) { isGranted ->
            if (isGranted) {
                // 获取权限后，启动目录选择器
                val initialUri =
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq"
                // The fixed content URI is the launch input for the tree-access contract.
                treeAccessLauncher.launch(initialUri)
            } else {
                Toast.makeText(this, "获取存储权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }
    /**
     * Main-looper handler whose messages go to MFQQClearMessageHandler; the same handler is also
     * passed to the scanner.
     */
    val handler =
        Handler(Looper.getMainLooper(), MFQQClearMessageHandler(this))

    override fun initView() {
        // 初始化清理项显示
        clearItems.forEach { item ->
            item.value.apply {
                // State 1 marks a row still waiting for its result; the clear button settles only
                // rows that are still in this state.
                state = 1
                selected = DEFAULT_STATUS
            }
            item.value.view =
                LayoutInflater.from(this).inflate(R.layout.item_clear_layout, binding.layoutClearItem, false)
                    .apply {
                        tag = item.key
                        // 添加标题及按键
                        findViewById<ImageView>(R.id.item_iv_ico).setImageResource(item.value.icon)
                        findViewById<TextView>(R.id.item_tv_title).text = item.value.title
                        findViewById<TextView>(R.id.item_tv_second_title).text = item.value.subtitle
                        // 窗口大小暂不显示
                        findViewById<TextView>(R.id.tv_select_size).visibility = View.INVISIBLE
                        // 窗口文件勾选按钮隐藏
                        findViewById<ImageView>(R.id.but_select).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.VISIBLE
                        // inflate was called with attachToRoot false, so the row is added here,
                        // with layout params taken from layoutClearItem.
                        binding.layoutClearItem.addView(this)
                    }
        }

        // 清理按钮
        binding.butStartClearRipple.click(500L) {
            clearStarted = true
            treeScanHandle?.cancel() // 取消所有扫描
            // A row still at state 1 has no result yet. It is settled as empty, with size 0 and
            // unselected, so its spinner stops and the total leaves it out.
            clearItems.forEach { item ->
                if (item.value.state == 1) {
                    pendingFiles[item.key] = mutableListOf()
                    itemSizes[item.key] = 0L
                    updateItemView(item.key, 0, DEFAULT_STATUS)
                }
            }
            // 显示完成状态
            showFinishState()
            // Recomputed after the rows are settled, so the clear button hides unless a selected
            // row has a positive size in itemSizes.
            updateTotalSize()
        }
        // 隐藏全选按钮
        binding.ivSelectAll.visibility = View.INVISIBLE

        // 返回按钮
        binding.ivBack.setOnClickListener { super.onBackPressed() }
        // Handled by MFQQClearMessageHandler on the main looper, after initView has returned.
        handler.sendEmptyMessage(DEFAULT_STATUS)
        // A true KEY_IS_RESULT_REWARD_VIDEO extra starts an interstitial load at once; a missing
        // extra counts as false.
        if (intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)) {
            AdLoaders.loadInterstitialAd(this)
        }
    }

    /**
     * Function-type listener that sends any view click to showResultAd on the given activity.
     */
    class ResultAdClickListener(private val activity: MFQQClearActivity) :
        (View) -> Unit {
        override fun invoke(view: View) {
            activity.showResultAd()
        }
    }

    /**
     * Shows the finished state and cancels both jobs, then reports a positive selected total
     * through EventBus before the base class tears down.
     */
    override fun onDestroy() {
        showFinishState()
        cleanHandle?.cancel()
        treeScanHandle?.cancel()
        if (totalSelectedSize!! > 0) {
            EventBus.getDefault().post(AppCacheSizeEvent(type = 1, size = totalSelectedSize!!))
        }
        super.onDestroy()
    }

    /**
     * 清理之后重置为初始状态
     */
    fun resetItemViews() {
        // Shows every inflated row as empty and grey with its spinner hidden; rows without a view
        // are skipped, and no item's state, size or selection changes.
        for ((_, item) in clearItems) {
            val view = item.view ?: continue

            view.findViewById<TextView>(R.id.tv_select_size).apply {
                visibility = View.VISIBLE
                text = "未发现"
            }

            view.findViewById<ImageView>(R.id.but_select).visibility = View.INVISIBLE

            view.findViewById<ImageView>(R.id.item_iv_ico).apply {
                val grayDrawable = drawable.mutate()
                val matrix = ColorMatrix().apply { setSaturation(0f) }
                grayDrawable.colorFilter = ColorMatrixColorFilter(matrix)
                setImageDrawable(grayDrawable)
            }

            view.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
        }
    }

    /**
     * 计算选中的总文件大小
     */
    fun updateTotalSize() {
        var total = 0L
        var isAllPermissionsEnabled = true
        // Example: row A is selected with itemSizes 2048, and row B is unselected with 512, both
        // at state 0 with a positive size. The total is 2048, and the flag turns false at B, so
        // select-all shows unticked.
        for (item in clearItems) {
            // A selected row that has no itemSizes entry adds nothing, even when its item.size is
            // positive.
            if (item.value.selected == 1 && itemSizes.containsKey(item.key)) {
                total += itemSizes[item.key]!!
            }
            // Only items with results that found something count. Once one of them is unselected the
            // flag stays false, so select-all shows ticked only when every such item is selected.
            if (isAllPermissionsEnabled && item.value.state == DEFAULT_STATUS && item.value.size > 0) {
                isAllPermissionsEnabled = item.value.selected == 1
            }
        }

        // 显示总大小
        showTotalSize(total)
        totalSelectedSize = total
        FileSizeFormatter.formatFileSize(0, max(total, 0L))
        // When something is selected, the clear button is bound again through click, this time to
        // showResultAd, and select-all is shown and gets a fresh listener.
        if (total > 0) {
            // 显示清理按钮
            binding.butStartClearRipple.click(500L) {
                showResultAd()
            }
            binding.butStartClearRipple.visibility = View.VISIBLE
            binding.ivSelectAll.visibility = View.VISIBLE
            binding.ivSelectAll.setOnClickListener {
                // Select-all flips every item that has its result and found something.
                val allSelected = clearItems.values.all { it.state != DEFAULT_STATUS || it.size <= 0 || it.selected == 1 }
                for ((key, item) in clearItems) {
                    // Example: if A is ticked and B is not, allSelected is false and both rows get
                    // 1; the next tap finds all ticked and sets both to 0. Rows without a positive
                    // result are left alone.
                    if (item.state == DEFAULT_STATUS && item.size > 0) updateItemView(key, item.size, if (allSelected) 0 else 1)
                }
                // updateItemView does not recompute the total, so the sum and icons are redone
                // once, after the loop.
                updateTotalSize()
            }
        } else {
            // 隐藏清理按钮
            binding.butStartClearRipple.visibility = View.GONE
        }
        // 计算新的全选图标
        binding.ivSelectAll.setImageResource(if (isAllPermissionsEnabled) R.mipmap.icon_auth_select else R.mipmap.icon_auth_unselect)
    }

    /**
     * Splits the formatted size into number and unit. The unit is the last character below 1024
     * and the last two characters otherwise, so a string ending in MB gives MB. Negative sizes are
     * clamped to 0 first.
     */
    fun showTotalSize(size: Long) {
        val fileSize = FileSizeFormatter.formatFileSize(2, max(size, 0L))
        val symbol = if (size < 1024) {
            fileSize.substring(fileSize.length - 1, fileSize.length)
        } else {
            fileSize.substring(fileSize.length - 2, fileSize.length)
        }
        binding.tvUnit.text = symbol
        // replace removes every occurrence of the unit text, not just the one at the end.
        binding.tvSize.text = fileSize.replace(symbol, "")
    }

    /**
     * 完毕提示
     */
    fun showFinishState() {
        // 顶部图标替换
        binding.ivTopIcon.setImageResource(R.mipmap.qq_finish)
        binding.ivTopIcon.pauseAnimation()
    }
}
