/*
 * Shows cache categories under the Android/data folder named in the tree URI, with a size for each
 * category and a running total. Scanning starts only after storage permission is granted and then
 * tree-URI permission is granted, in that order. The resulting Job is kept in scanJob and
 * cancelled in onDestroy. initView inflates one row per clearItems entry, stores that row in its
 * ClearItem, and posts message 0 to a main-looper handler whose messages WxClearMessageHandler
 * processes. updateItemSize, markAllNotFound, updateTotalSize and stopScanAnimation then rewrite
 * the rows, the total text and the Lottie view that initView set up.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi

import app.clean.callback.ClearResultCallback
import app.clean.callback.WxClearMessageHandler
import formatter.FileSizeFormatter
import app.callback.SecondaryClickDispatcher
import model.ClearItem
import app.util.CacheScanner

import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityWxclearDepthBinding
import com.jallenia.clear.util.ClearUtils
import com.jallenia.clear.view.weight.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.MultiClickListener
import com.whxm.memorycleanerking.R

import kotlinx.coroutines.Job

import java.util.concurrent.ConcurrentHashMap

class WXClearDepthActivity : BaseAdActivity<BaseViewModel<*>, ActivityWxclearDepthBinding>() {

    // 缓存文件列表
    val cachedFilesByKey: ConcurrentHashMap<String, List<*>> = ConcurrentHashMap()
    val sizeByKey: HashMap<String, Long> = HashMap()
    val requestCode = 112
    var totalSize: Long = 0
    /**
     * Holds the Job returned by CacheScanner.collectCaches so that onDestroy can cancel the scan.
     */
    var scanJob: Job? = null
    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog
    val cacheKeys: Map<String, String> = mapOf(
        "WX_CACHE_KEY" to "",
        "WX_EMOJI_CACHE_KEY" to "",
        "WX_OTHER_CACHE_KEY" to "",
        "WX_SNS_CACHE_KEY" to "",
        "WX_FRIENDS_CACHE_KEY" to ""
    )
    /**
     * mapOf keeps insertion order, so rows are inflated in this order and only the first entry
     * loses its divider. Each ClearItem starts with an icon and a title. initView later sets
     * scanning and view, and updateItemSize sets size.
     */
    val clearItems: Map<String, ClearItem> = mapOf(
        "WX_CHAT_IMAGE_KEY" to ClearItem(R.mipmap.ic_qq_chat_image, "聊天图片", ""),
        "WX_IMAGE_KEY" to ClearItem(R.mipmap.ic_wx_detap_poto, "图片", ""),
        "WX_MP4_KEY" to ClearItem(R.mipmap.ic_qq_my_video, "视频", ""),
        "WX_MP3_KEY" to ClearItem(R.mipmap.ic_qq_voice, "语音", ""),
        "WX_FILE_KEY" to ClearItem(R.mipmap.ic_qq_file, "文件", ""),
        "WX_COLLECT_CACHE_KEY" to ClearItem(R.mipmap.ic_wx_sc, "收藏", "")
    )
    override fun getLayoutId(): Int {
        return R.layout.activity_wxclear_depth
    }
    /**
     * 请求Tree URI权限的启动器
     * 使用ClearUtils提供的contract处理Android 11+的文件访问权限
     * 授权成功后开始扫描缓存
     */
    @RequiresApi(30)
    val treePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ClearUtils.getAndroidDataPermissions(this)) {
        // Both launchers are registered in field initializers, which meets the rule that launchers
        // be registered before the activity is started. When access is granted, the scan starts
        // with cacheKeys, the handler and a ClearResultCallback, and its Job replaces scanJob.
        if (it) {
            this.scanJob = CacheScanner.collectCaches(1, this, cacheKeys, handler, ClearResultCallback(this, 1))
        } else {
            Toast.makeText(this, "获取TREE目录权限失败！无法清理", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * 存储权限申请的启动器，授权后再请求Tree URI权限
     */
    @RequiresApi(30)
    val storagePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ClearUtils.getStoragePermissions()) { granted ->
        Log.d(TAG, ": $granted")
        if (granted) {
            // The tree permission is requested only after storage access is granted, with the
            // Android/data tree URI to be scanned as input.
            treePermissionLauncher.launch("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm/document/primary%3AAndroid%2Fdata%2Fcom.tencent.mm")
        } else {
            Toast.makeText(this, "获取存储权限失败！无法清理", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * 主线程Handler，消息由WxClearMessageHandler处理
     */
    val handler: Handler =
        Handler(Looper.getMainLooper(), WxClearMessageHandler(this))

    /**
     * The empty message 0 is sent last, so the main looper handles it only after every row is
     * attached and stored in its ClearItem.
     */
    override fun initView() {
        // 初始化沉浸式状态栏设置（非深色字体）
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // 配置状态栏区域边距
        val view: View? = binding.root.findViewById(R.id.state_top)
        // Reads the platform status_bar_height dimension so that the state_top spacer matches the
        // real status bar.
        val statusBarHeight = Resources.getSystem().let {
            it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
        }
        view?.let {
            val params = it.layoutParams
            // Layout params are reassigned only when the height differs, which avoids a needless
            // relayout request.
            if (params.height != statusBarHeight) {
                params.height = statusBarHeight
                it.layoutParams = params
            }
        }
        // 初始化加载对话框
        loadingDialog = LoadingDialog(this)

        // 设置各个清理分类的UI
        val container = binding.layoutClearUsableItem
        // Only the first row hides its top divider; every later row shows it.
        var firstItem = true
        for (key in clearItems) {
            val item = key.value
            // scanning = 1 marks the item as still scanning; updateItemSize sets it back to 0.
            item.scanning = 1

            val view = LayoutInflater.from(this)
                .inflate(R.layout.item_usable_clear_layout, container, false)

            if (firstItem) {
                // 第一项不显示顶部分割线
                view.findViewById<View>(R.id.view_item_line)?.visibility = View.GONE
                firstItem = false
            } else {
                // 其他项显示顶部分割线
                view.findViewById<View>(R.id.view_item_line)?.visibility = View.VISIBLE
            }

            // The map key becomes the row tag and is also passed to MultiClickListener, which ties
            // the row to its clearItems entry.
            view.tag = key.key // 设置key作为标识
            view.findViewById<ImageView>(R.id.item_iv_ico).setImageResource(item.icon)
            view.findViewById<TextView>(R.id.item_tv_title).text = item.title

            // 初始状态设置：隐藏大小文本，显示进度条
            view.findViewById<TextView>(R.id.tv_select_size).visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.but_select).visibility = View.GONE
            // A row starts with its spinner shown and its size text and select button hidden until
            // a result arrives.
            view.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.VISIBLE

            // 添加到容器
            container.addView(view)
            // Storing the view in the ClearItem is how markAllNotFound and updateItemSize reach
            // this row later.
            item.view = view

            // 设置点击监听器
            view.setOnClickListener(MultiClickListener(3, this, key))
        }

        // 设置清理按钮点击事件
        binding.clearButton.setOnClickListener(SecondaryClickDispatcher(9, this))

        // 初始化Lottie动画
        binding.lottieView.setAnimation("lottie_translate.json")
        // -1 is the infinite repeat count, so the scan animation loops until stopScanAnimation
        // cancels it.
        binding.lottieView.repeatCount = -1

        // 发送初始消息给handler
        handler.sendEmptyMessage(0)
    }

    /**
     * Puts every row that has a view into the empty state: grey "未发现" text, hidden select button,
     * greyed icon and no spinner. Items whose view is still null are skipped.
     */
    public fun markAllNotFound() {
        for (key in clearItems) {
            val item = key.value
            val view = item.view
            if (view != null) {
                val sizeTv = view.findViewById<TextView>(R.id.tv_select_size)
                sizeTv.visibility = View.VISIBLE
                sizeTv.text = "未发现"
                val greyColor = "#663D3D3D"
                // -1 is opaque white as an ARGB int; it stays the colour only if parsing throws.
                var textColor = -1
                try {
                    textColor = Color.parseColor(greyColor)
                } catch (e: Exception) {
                }
                sizeTv.setTextColor(textColor)
                // INVISIBLE keeps the button's layout space, while the spinner below is removed
                // with GONE.
                view.findViewById<ImageView>(R.id.but_select).visibility = View.INVISIBLE

                val iconView = view.findViewById<ImageView>(R.id.item_iv_ico)
                val drawable: Drawable = iconView.drawable
                // mutate() gives this view its own drawable state, so the colour filter does not
                // grey other views that share the same resource drawable.
                drawable.mutate()
                // A saturation of 0 renders the icon in grayscale.
                val matrix = ColorMatrix().apply { setSaturation(0f) }
                drawable.colorFilter = ColorMatrixColorFilter(matrix)
                iconView.setImageDrawable(drawable)

                view.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
            }
        }
    }
    /**
     * 更新显示的总大小
     */
    fun updateTotalSize(size: Long) {
        // 格式化大小
        val sizeFullStr: String = FileSizeFormatter.format(
            sizeType = 2, size = Math.max(size, 0L)
        )
        // The unit is split off the formatted text by length: below 1024 the last character is
        // taken, otherwise the last two. For text like "1.5MB" the unit is "MB" and the number
        // becomes "1.5". replace drops every occurrence of the unit, not only the suffix. The
        // branch tests the raw size, so a negative value, which is formatted as 0, takes the
        // one-character path.
        if (size < 1024) {
            // 如果是字节单位(B)
            val unitString = sizeFullStr.substring(sizeFullStr.length - 1, sizeFullStr.length)
            binding.unitText.text = unitString
            binding.sizeText.text = sizeFullStr.replace(unitString, "")
        } else {
            // 如果是KB、MB等单位
            val unitString = sizeFullStr.substring(sizeFullStr.length - 2, sizeFullStr.length)
            binding.unitText.text = unitString
            binding.sizeText.text = sizeFullStr.replace(unitString, "")
        }
    }

    public override fun onDestroy() {
        // Cancelling before super.onDestroy stops the scan coroutine from outliving the activity.
        if (scanJob != null) {
            scanJob?.cancel(null)
        }
        super.onDestroy()
    }

    /**
     * 更新特定项目的大小并更新UI
     */
    public fun updateItemSize(value: Long, key: String) {
        // 1. 检查 key 是否存在于我们的Map中
        if (this.clearItems.containsKey(key)) {
            // 2. 从Map中获取对应的 ClearItem 对象
            clearItems[key]?.apply { scanning = 0 };
            // Keys not in clearItems are ignored. The item is marked finished and its size
            // recorded before any view work, so both hold even when the row has no view.
            val clearInfo = this.clearItems[key]
            if (clearInfo != null) {
                clearInfo.size = value
            } // 同时更新Map中的值
            // 3. 获取该 item 的视图
            val itemView = clearInfo?.view
            if (itemView != null) {
                val sizeTv = itemView.findViewById<TextView>(R.id.tv_select_size)
                sizeTv.visibility = View.VISIBLE
                var colorString: String
                var textColor = -1
                // A positive size is shown formatted in red; zero or a negative size shows "未发现"
                // in grey. In both cases the select button appears and the spinner is removed.
                if (value > 0) {
                    colorString = FileSizeFormatter.format(
                        sizeType = 1,
                        size = Math.max(value, 0L)
                    )
                    sizeTv.text = colorString
                    colorString = "#EA0000"
                    try {
                        textColor = Color.parseColor(colorString)
                    } catch (e: Exception) {
                    }
                    sizeTv.setTextColor(textColor)
                } else {
                    sizeTv.text = "未发现"
                    colorString = "#663D3D3D"
                    try {
                        textColor = Color.parseColor(colorString)
                    } catch (e: Exception) {
                    }
                    sizeTv.setTextColor(textColor)
                }
                itemView.findViewById<ImageView>(R.id.but_select).visibility = View.VISIBLE
                itemView.findViewById<ProgressBar>(R.id.load_progressBar).visibility = View.GONE
            }
        }
    }

    /**
     * 停止扫描动画并更新UI状态
     */
    public fun stopScanAnimation() {
        // Hides the Lottie view if it is still shown and cancels it, which ends the infinite loop
        // started in initView.
        if (binding.lottieView.visibility != View.GONE) {
            binding.lottieView.visibility = View.GONE
        }
        binding.lottieView.cancelAnimation()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        private const val TAG = "WXClearDepthActivity"
    }
}
