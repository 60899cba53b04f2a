/*
 * Runs a deep-clean page that scans app storage by category and shows one row per category.
 * initView builds a row for each entry in clearItems with its spinner showing, starts the header
 * animation and posts message 0 to uiHandler. A scan starts only after the storage permission and
 * then the document-tree permission are both granted. The tree callback starts QqFileScanner with
 * cacheKeys and uiHandler, and keeps the returned Job in scanJob. Results reach rows through
 * updateItemSize, which finds each row by key in clearItems; resetItemViews and stopScanAnimation
 * put rows and header into their finished state, and onDestroy cancels scanJob.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import app.callback.ClearMessageHandler
import app.callback.LambdaCallback3
import app.callback.ViewClickDispatcher
import app.util.QqFileScanner
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityQqclearDepthBinding
import com.jallenia.clear.util.ClearUtils
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import dialog.MultiClickListener
import formatter.FileSizeFormatter
import kotlinx.coroutines.Job
import model.ClearItem
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

/**
 * Keeps per-category state in clearItems, and each ClearItem's view field links that item to its
 * inflated row, so later updates go through the map.
 */
class QQClearDepthActivity : BaseAdActivity<BaseViewModel<*>, ActivityQqclearDepthBinding>() {
    var totalSize: Long = 0L

    /**
     * Set only in the tree-permission callback, so it stays null if either permission is refused;
     * onDestroy cancels it.
     */
    var scanJob: Job? = null

    /**
     * Created in initView with this activity as its context.
     */
    var progressDialog: LoadingDialog? = null
    val pageSize = 110

    val cachedItems = ConcurrentHashMap<String, List<*>>()
    val sizeByKey = HashMap<String, Long>()

    // 存放缓存文件的目录路径 key
    val cacheKeys: Map<String, String> = mapOf(
        "QQ_CACHE_KEY" to "",
        "QQ_IMAGE_PHOTO_CACHE_KEY" to "",
        "QQ_IMAGE_CACHE_KEY" to ""
    )

    // 垃圾分类与展示信息 key
    val clearItems: Map<String, ClearItem> = mapOf(
        "QQ_CHAT_IMAGE_KEY" to ClearItem(R.mipmap.ic_qq_chat_image, "聊天图片", ""),
        "QQ_SAVE_IMAGE_KEY" to ClearItem(R.mipmap.ic_qq_save_image, "保存的图片", ""),
        "QQ_MP4_KEY" to ClearItem(R.mipmap.ic_qq_my_video, "视频", ""),
        "QQ_MP3_KEY" to ClearItem(R.mipmap.ic_qq_voice, "语音", ""),
        "QQ_FILE_KEY" to ClearItem(R.mipmap.ic_qq_file, "文件", ""),
        "QQ_PHIZ_IMAGE_KEY" to ClearItem(R.mipmap.ic_qq_emojt, "表情", "")
    )

    // TREE 目录权限申请 Launcher（Android R+）
    @RequiresApi(30)
    val treePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ClearUtils.getAndroidDataPermissions(this)) { granted ->
            if (granted) {
                // Passes uiHandler, which runs its messages on the main looper, and keeps the Job
                // so onDestroy can stop the scan.
                scanJob = QqFileScanner.startQqScan(
                    1,
                    this,
                    cacheKeys,
                    uiHandler,
                    LambdaCallback3(1, this)
                )
            } else {
                Toast.makeText(this, "获取TREE目录权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }

    @RequiresApi(30)
    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ClearUtils.getStoragePermissions()) { result ->
            if (result) {
                // The storage grant leads straight to the tree request with a fixed tree URI, so
                // the two prompts always come in this order.
                treePermissionLauncher.launch("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq")
            } else {
                Toast.makeText(this, "获取存储权限失败！无法清理", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Messages sent here run on the main thread and go to ClearMessageHandler.
     */
    val uiHandler: Handler = Handler(
        Looper.getMainLooper(),
        ClearMessageHandler(1, this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_qqclear_depth
    }

    override fun initView() {

        progressDialog = LoadingDialog(this)

        val layoutClearUsableItem = getBinding().layoutClearUsableItem

        // Create and add views for each clear item
        clearItems.entries.forEachIndexed { index, entry ->
            val (dataKey, clearItem) = entry
            // Every item starts as scanning; updateItemSize sets scanning back to 0 for each key
            // it receives.
            clearItem.scanning = 1
            clearItem.state = 0
            val itemView = LayoutInflater.from(this).inflate(
                R.layout.item_usable_clear_layout, layoutClearUsableItem, false
            )
            // Only the first row hides its divider, so lines appear between rows but not above the
            // first.
            if (index == 0) {
                itemView.findViewById<View>(R.id.view_item_line)?.visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.view_item_line)?.visibility = View.VISIBLE
            }
            // The tag holds the category key, the same key used in clearItems and updateItemSize.
            itemView.tag = dataKey
            itemView.findViewById<ImageView>(R.id.item_iv_ico).setImageResource(clearItem.icon)
            itemView.findViewById<TextView>(R.id.item_tv_title).text = clearItem.title
            // INVISIBLE keeps the size text's space in the layout; the select button stays GONE
            // and the spinner shows until a result arrives.
            itemView.findViewById<TextView>(R.id.tv_select_size).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.but_select).visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.VISIBLE

            layoutClearUsableItem.addView(itemView)
            // Stored so updateItemSize and resetItemViews can reach this row later without
            // searching the layout.
            clearItem.view = itemView

            // The listener receives the whole map entry, both the key and its ClearItem.
            itemView.setOnClickListener(MultiClickListener(2, this, entry))
        }

        //设置页头
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        val stateTop = getBinding().root.findViewById<View>(R.id.state_top)
        val sResources = Resources.getSystem()
        // Looks up the platform's status bar height dimension by name in system resources.
        val resourceId = sResources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = sResources.getDimensionPixelSize(resourceId)

        // 顶部占位高度与状态栏一致
        if (stateTop != null) {
            val lp = stateTop.layoutParams
            // Reassigns layoutParams only when the height differs, because setting them triggers a
            // new layout pass.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                stateTop.layoutParams = lp
            }
        }

        getBinding().ivIcon.setOnClickListener(ViewClickDispatcher(6, this))
        getBinding().lottieView.setAnimation("lottie_translate.json")
        // A count of -1 makes the animation repeat until stopScanAnimation cancels it.
        getBinding().lottieView.repeatCount = -1
        // Sent last, once every row and its ClearItem.view link exist.
        uiHandler.sendEmptyMessage(0)
    }

    /**
     * Splits the formatted total into a number and a unit shown in two separate text views; a
     * negative total is formatted as 0.
     */
    fun updateTotalSize(total: Long) {
        val clearSizeTemp = FileSizeFormatter.format(2, max(total, 0L))

        // 字节单位为一个字符，其余单位为两个字符
        if (total < 1024L) {
            val unit = clearSizeTemp.substring(clearSizeTemp.length - 1, clearSizeTemp.length)

            getBinding().tvClearUnit.text = unit

            // replace removes every occurrence of the unit from the text, not only the trailing
            // one.
            getBinding().tvClearSize.text = clearSizeTemp.replace(unit, "")

        } else {
            val unit = clearSizeTemp.substring(clearSizeTemp.length - 2, clearSizeTemp.length)

            getBinding().tvClearUnit.text = unit

            getBinding().tvClearSize.text = clearSizeTemp.replace(unit, "")
        }
    }

    /**
     * Applies to every row that has a view, whatever size it holds: the row shows "未发现" in grey,
     * the select button becomes INVISIBLE, the spinner is hidden and the icon turns grey.
     */
    fun resetItemViews() {
        // 重置每个 Item 的显示状态
        clearItems.values.forEach { item ->
            item.view?.let { view ->
                view.findViewById<TextView>(R.id.tv_select_size).apply {
                    visibility = View.VISIBLE
                    text = "未发现"
                    // If parsing the fixed color fails, the text falls back to white.
                    try {
                        setTextColor(Color.parseColor("#663D3D3D"))   // 次要文字
                    } catch (_: Exception) {
                        setTextColor(Color.WHITE)
                    }
                }
                view.findViewById<ImageView>(R.id.but_select).visibility = View.INVISIBLE

                // 仅置灰图标，不改其他视图颜色
                view.findViewById<ImageView>(R.id.item_iv_ico).let { icon ->
                    val d = icon.drawable
                    // mutate gives this view its own drawable state, so the filter does not affect
                    // other drawables loaded from the same resource.
                    d.mutate()

                    // Saturation 0 makes the color matrix turn the icon grayscale.
                    val cm = ColorMatrix().apply { setSaturation(0f) }

                    d.colorFilter = ColorMatrixColorFilter(cm)

                    icon.setImageDrawable(d)
                }

                view.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
            }
        }
    }

    fun stopScanAnimation() {
        // Hides the animation view only if it is not already gone, then stops its playback.
        if(getBinding().lottieView.visibility != View.GONE){
            getBinding().lottieView.visibility = View.GONE
        }
        getBinding().lottieView.cancelAnimation()
    }


    override fun onDestroy() {
        // Stops the scan coroutine so it does no more work for a destroyed activity.
        scanJob?.cancel(null)
        super.onDestroy()
    }

    companion object {
        /**
         * 供扫描任务回调，更新对应 Item 的显示
         *
         * @param activity 当前 Activity
         * @param actionKey 垃圾项标识 key
         * @param totalLen 扫描结果的文件大小
         */
        fun updateItemSize(activity: QQClearDepthActivity, actionKey: String, totalLen: Long) {
            // Keys missing from clearItems are ignored without any error.
            if (activity.clearItems.containsKey(actionKey)) {
                val clearItem = activity.clearItems[actionKey]
                clearItem?.scanning = 0
                clearItem?.size = totalLen
                clearItem?.view?.let { its ->
                    its.findViewById<TextView>(R.id.tv_select_size).apply {
                        visibility = View.VISIBLE
                        // A positive size is shown formatted in red; 0 or a negative value shows
                        // "未发现" in grey.
                        if (totalLen > 0) {
                            text = FileSizeFormatter.format(1, max(totalLen, 0L))
                            try {
                                setTextColor(Color.parseColor("#EA0000"))
                            } catch (_: Exception) {
                                setTextColor(Color.WHITE)
                            }
                        } else {
                            text = "未发现"
                            try {
                                setTextColor(Color.parseColor("#663D3D3D"))
                            } catch (_: Exception) {
                                setTextColor(Color.WHITE)
                            }
                        }
                    }
                    // The select button is shown after any result, even an empty one.
                    its.findViewById<ImageView>(R.id.but_select).visibility = View.VISIBLE
                    its.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
                }
            }
        }
    }
}
