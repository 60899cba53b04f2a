/*
 * Shows how full the device storage is, a three-column grid of cleanup categories with item
 * counts, and the six largest cached files with checkboxes for deletion. The counts come from
 * FileCacheManager lists: some are read when the grid is built, some two seconds after each
 * resume, and the rest through EventBus events and activity results. The grid items are matched by
 * their display name strings, and one handler also uses a fixed list index, so the list order and
 * those names must stay in step. The large-file list, its byte total and its adapter are shared
 * with DeleteSelectedFilesAction, which removes deleted rows and updates the delete label.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Message
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.util.RomUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.FileInformationAdapter
import com.jallenia.clear.adapter.SlimmingDownAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivitySlimmingDownBinding
import com.jallenia.clear.dialog.AnimationViewDialog
import com.whxm.memorycleanerking.R
import coroutine.launch
import event.AppCacheSizeEvent
import event.DocumentLoadedEvent
import kotlinx.coroutines.delay
import model.AppFileItem
import model.SlimmingDownItem
import formatter.FileSizeFormatter
import storage.StorageStats
import app.util.FileCacheManager
import app.util.FileUtils
import app.util.showEmptyView
import java.io.File
import java.math.BigDecimal
import java.util.Comparator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
class SlimmingDownActivity :
    BaseAdActivity<BaseViewModel<*>, ActivitySlimmingDownBinding>() {

    /**
     * Set on the first onResume, so the interstitial ad is requested only once per activity
     * instance and not on every return to it.
     */
    private var hasResumed = false

    /**
     * The order is fixed in loadData. loadRealData reads index 4 as the "文档" item, so inserting or
     * reordering entries shifts which item it updates.
     */
    private lateinit var mSlimmingDownList: MutableList<SlimmingDownItem>
    private lateinit var mSlimmingDownAdapter: SlimmingDownAdapter

    //文件信息列表
    private lateinit var mFileInformationAdapter: FileInformationAdapter
    /**
     * Holds at most six rows, the largest cached files by size. DeleteSelectedFilesAction removes
     * rows from this same list, which is also the adapter's backing data.
     */
    lateinit var mFileInformationList: MutableList<AppFileItem>
    /**
     * Sum in bytes of the files currently listed. It is added to while the list is built, reduced
     * for each file deleted, and shown in the delete button text.
     */
    private var topFilesSize: Long = 0L
    /**
     * Keeps the WeChat and QQ grid items by name, so the cache-size event handler can reach the
     * same instances the adapter is showing.
     */
    private val appEntries = HashMap<String, SlimmingDownItem>()

    override fun getLayoutId(): Int = R.layout.activity_slimming_down

    override fun isRegisterEventBus(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //计算总存储空间和剩余空间
        val usedRatio = BigDecimal(1).subtract(
            BigDecimal(StorageStats.freeSize()).divide(BigDecimal(StorageStats.totalSize()), 2, BigDecimal.ROUND_HALF_UP)
        ).multiply(BigDecimal(100)).toInt()
        binding.storageProgressView.setProgress(usedRatio)
        binding.tvUsedPercent.text = "${usedRatio}%"
        // The warning text is set only at 85% or above. Below that, the layout's own tip text
        // stays.
        if (usedRatio >= 85) {
            binding.tvStorageTip.text = "手机空间不足"
        }
        val availableInBytes = StorageStats.freeSize()
        val totalInBytes = StorageStats.totalSize()
        binding.tvStorageInfo.text = "${FileSizeFormatter.format(2,totalInBytes)}空间剩${FileSizeFormatter.format(2,availableInBytes)}"

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs for message 1, which onResume posts two seconds after each resume. It reloads the
     * counts for the photo, video, audio and APK categories from the cache and redraws only those
     * rows.
     */
    override fun handleMessage(msg: Message): Boolean {
        mSlimmingDownList.forEachIndexed { index, slimmingDownItem ->
            when (slimmingDownItem.name) {
                "相册" -> {
                    slimmingDownItem.size = FileCacheManager.instance.getCachedList("IMAGE_KEY").size
                    mSlimmingDownAdapter.notifyItemChanged(index)
                }

                "视频" -> {
                    slimmingDownItem.size = FileCacheManager.instance.getCachedList("MP4_KEY").size
                    mSlimmingDownAdapter.notifyItemChanged(index)
                }

                "音频" -> {
                    slimmingDownItem.size = FileCacheManager.instance.getCachedList("MP3_KEY").size
                    mSlimmingDownAdapter.notifyItemChanged(index)
                }

                "安装包" -> {
                    slimmingDownItem.size = FileCacheManager.instance.getCachedList("APK_KEY").size
                    mSlimmingDownAdapter.notifyItemChanged(index)
                }
            }
        }
        return false
    }

    override fun loadData() {
        //用于动态更新应用缓存的显示值
        appEntries["微信"] = SlimmingDownItem(R.mipmap.ic_slimming_wechat, "微信", ZERO_VALUE)
        appEntries["QQ"] = SlimmingDownItem(R.mipmap.ic_slimming_qq, "QQ", ZERO_VALUE)
        // The "相似图片" icon depends on this app's package name. All other icons are fixed.
        val iconResImgId =
            if (packageName == "com.cssf.cleangreen") R.mipmap.ic_slimming_similar_img else R.mipmap.ic_slimming_image
        val list = arrayListOf(
            SlimmingDownItem(iconResImgId, "相似图片", 0),
            SlimmingDownItem(R.mipmap.ic_slimming_img, "相册", 0),
            SlimmingDownItem(R.mipmap.ic_slimming_video, "视频", FileCacheManager.instance.getCachedList("MP4_KEY").size),
            SlimmingDownItem(R.mipmap.ic_slimming_music, "音频", FileCacheManager.instance.getCachedList("MP3_KEY").size),
            SlimmingDownItem(R.mipmap.ic_slimming_document, "文档", 0),
            appEntries.getValue("微信"),
            appEntries.getValue("QQ"),
            SlimmingDownItem(R.mipmap.ic_slimming_apk, "安装包", FileCacheManager.instance.getCachedList("APK_KEY").size)
        )

        // The "相似图片", "相册" and "文档" counts start at 0. "相册" is filled by handleMessage, "文档" by
        // loadRealData, and "相似图片" by onActivityResult.
        mSlimmingDownList = list
        mSlimmingDownAdapter = SlimmingDownAdapter(mSlimmingDownList)
        binding.rvSlimmingDown.adapter = mSlimmingDownAdapter
        // Three columns, so the eight categories take three rows.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvSlimmingDown.layoutManager = gridLayoutManager
        // Picks the target by the tapped item's name. "视频" and "音频" open LargeFilesCleanUpActivity
        // without a permission check. The other entries launch only from the onGranted callback.
        // WeChat and QQ both start AppFileDetailsActivity for code 10001.
        mSlimmingDownAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SlimmingDownItem
            when (item.name) {
                "相似图片" -> {
                    //相似图片检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.IMAGE_CHECK,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivityForResult<VideoSimilarActivity>(resultCode = Constant.SIMILAR_CHECK)
                        }
                    )
                }

                "相册" -> {
                    //相册检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.PHOTO_DETECTION,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivity<LargeFilesCleanUpActivity>(
                                Constant.POSITION_KEY to position,
                                Constant.FILE_TYPE_KEY to FileType.TYPE_IMAGE,
                                Constant.TYPE_KEY to 1
                            )
                        }
                    )
                }

                "视频" -> {
                    //视频检测
                    startActivity<LargeFilesCleanUpActivity>(
                        Constant.POSITION_KEY to position,
                        Constant.FILE_TYPE_KEY to FileType.TYPE_VIDEO,
                        Constant.TYPE_KEY to 1
                    )
                }

                "音频" -> {
                    //音频检测
                    startActivity<LargeFilesCleanUpActivity>(
                        Constant.POSITION_KEY to position,
                        Constant.FILE_TYPE_KEY to FileType.TYPE_AUDIO,
                        Constant.TYPE_KEY to 1
                    )
                }

                "文档" -> {
                    //文档检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.DOCUMENT_DETECTION,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivity<LargeFilesCleanUpActivity>(
                                Constant.POSITION_KEY to position,
                                Constant.FILE_TYPE_KEY to FileType.TYPE_DOCUMENT,
                                Constant.TYPE_KEY to 1
                            )
                        }
                    )
                }

                "微信" -> {
                    //微信检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.WECHAT_DETECTION,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivityForResult<AppFileDetailsActivity>(resultCode = 10001)
                        }
                    )

                }

                "QQ" -> {
                    //QQ检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.QQ_DETECTION,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivityForResult<AppFileDetailsActivity>(resultCode = 10001)
                        }
                    )
                }

                "安装包" -> {
                    //安装包检测
                    PermissionUtils.checkPermissionByXXPermissions(
                        this,itemName = Constant.INSTALLER_DETECTION,
                        Permission.READ_MEDIA_IMAGES,
                        onGranted = {
                            startActivity<LargeFilesCleanUpActivity>(
                                Constant.POSITION_KEY to position,
                                Constant.FILE_TYPE_KEY to FileType.TYPE_PACKAGE,
                                Constant.TYPE_KEY to 1
                            )
                        }
                    )
                }
            }
        }

        //初始化大文件数据列表
        val sortedList = FileCacheManager.instance.getCachedList("BIG_KEY").sortedWith(
            FileSizeComparator()
        )

        // FileSizeComparator sorts the cached list largest first, and only indices 0 to 5 are
        // added. With ten cached files, the six biggest become rows and their sizes make up
        // topFilesSize.
        mFileInformationList = ArrayList()
        if (sortedList.size > ZERO_VALUE){
            for (fileBean in sortedList) {
                if (sortedList.indexOf(fileBean) < 6){
                    topFilesSize += fileBean.size
                    mFileInformationList.add(mFileInformationList.size,
                        AppFileItem(
                            fileBean.name, fileBean.path, FileSizeFormatter.format(3, fileBean.size), fileBean.size
                        ))
                }
            }
        }

        //大文件扫描进度
        launch {
            // A timed progress display of 101 steps, 10 ms apart, so about one second. The
            // lateinit adapter is assigned further down and is read only in the final step, when
            // the list is revealed.
            for (i in 0..100){
                delay(10)
                binding.progressBar.progress = i
                binding.tvScanProgress.text = "大文件检测中($i%)…"
                if (i == 100) {
                    binding.tvScanProgress.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.rvFileInformation.visibility = View.VISIBLE
                    binding.tvDelete.text = "删除${FileSizeFormatter.format(3, topFilesSize)}"
                    // The delete button appears only if at least one large file was listed. With
                    // an empty list it stays hidden.
                    if (mFileInformationAdapter.data.size > ZERO_VALUE){
                        binding.tvDelete.visibility = View.VISIBLE
                    }
                }
            }
        }
        mFileInformationAdapter = FileInformationAdapter(mFileInformationList)
        // Tapping the selector view toggles that row's selected flag. Tapping anywhere else on the
        // row opens the file.
        mFileInformationAdapter.addChildClickViewIds(R.id.iv_selector)
        mFileInformationAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as AppFileItem
            item.selected = !item.selected
            // Redraws every row, although only the tapped row's flag changed.
            mFileInformationAdapter.notifyDataSetChanged()
        }
        mFileInformationAdapter.setOnItemClickListener { _, _, position ->
            val item = mFileInformationAdapter.data[position] as AppFileItem
            FileUtils.openFile(this,item.path)
        }
        binding.rvFileInformation.adapter = mFileInformationAdapter
        // With no large files, an empty-state view replaces the list and the header is hidden. The
        // space stays reserved because INVISIBLE is used instead of GONE.
        if (mFileInformationList.size == ZERO_VALUE){
            showEmptyView(mFileInformationAdapter, 17, R.mipmap.ic_img_empty_simming, "没有发现相关内容哦~")
            binding.bigFileHeader.visibility = View.INVISIBLE
        }

        //通知管理
        binding.llNotification.setOnClickListener {
            // Shows the notification dialog only after the permission request reports it was
            // granted.
            PermissionUtils.checkPermissionByXXPermissions(
                this,itemName = Constant.NOTIFICATION_MANAGEMENT,
                Permission.READ_MEDIA_IMAGES,
                onGranted = {
                    showNotificationDialog()
                }
            )
        }

        //删除操作
        binding.tvDelete.setOnClickListener {
            // Deletes the selected rows' files. See DeleteSelectedFilesAction for which rows are
            // dropped.
            DeleteSelectedFilesAction(this).invoke()
        }

    }

    /**
     * Delivered on the main thread, so updating the adapter here is allowed. The "文档" count is the
     * sum of five cached lists. For example, 3 DOC, 2 PDF and 0 of each other type gives 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadRealData(event: DocumentLoadedEvent) {
        Log.d(TAG, "loadRealData: $event")
        // 文档项的下标
        val documentItem = mSlimmingDownList[4]
        documentItem.size = FileCacheManager.instance.getCachedList("DOC_KEY").size
            .plus(FileCacheManager.instance.getCachedList("PDF_KEY").size)
            .plus(FileCacheManager.instance.getCachedList("PPT_KEY").size)
            .plus(FileCacheManager.instance.getCachedList("TXT_KEY").size)
            .plus(FileCacheManager.instance.getCachedList("XLS_KEY").size)
        mSlimmingDownAdapter.notifyDataSetChanged()
    }

    /**
     * Type 2 updates the WeChat entry and type 1 updates QQ. Any other type is ignored. The
     * formatted size goes straight into the item's sizeText view instead of its size field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadsRealData(event: AppCacheSizeEvent) {
        Log.d(TAG, "loadsRealData: $event")
        val size = event.size

        if (event.type == 2) { // WeChat
            appEntries["微信"]?.sizeText?.text = FileSizeFormatter.format(0,size)
        }
        if (event.type == 1) { // QQ
            appEntries["QQ"]?.sizeText?.text = FileSizeFormatter.format(0,size)
        }
    }

    /**
     * Builds the dialog with two Lottie animations and no app list. NoticeAction is passed as the
     * callback the dialog receives.
     */
    fun showNotificationDialog()   {
        val bottomNotifyDialog = AnimationViewDialog(this)
        var lottieFileName = "lottie_notification.json"
        var lottieFileName2 = "lottie_good.json"

        bottomNotifyDialog.setContentData(
            mainLottieFile = lottieFileName,
            secondLottieFile = lottieFileName2,
            secondResult = "", appList = ArrayList()
        )
        bottomNotifyDialog.showAnimated(this.supportFragmentManager, "tag_notification", false, "垃圾通知查找中...", false, false, NoticeAction(this))
    }

    /**
     * 是否显示广告
     */
    override fun shouldShowAd(): Boolean {
        // Ads are enabled for this screen in every case.
        return true
    }
    /**
     * On API 26 and above, it runs the notification-listener check. Then, once the activity is
     * resumed, it waits ten seconds, opens NotificationManagementActivity and closes this screen.
     * Below API 26 it does nothing.
     */
    class NoticeAction(private val activity: SlimmingDownActivity) : Function0<Unit> {
        override fun invoke() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                RomUtils.checkNotificationListener(activity)
                activity.lifecycleScope.launchWhenResumed {
                    delay(10000)
                    activity.startActivity<NotificationManagementActivity>()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Only a successful result for request code 10001 is handled. Its "size" extra is written into
     * the "相似图片" item, and that row is redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 10001){
            // A null intent, or one without the extra, gives 0.
            val similarVideoSize = data?.getIntExtra("size", 0) ?: 0
            Log.d(TAG, "onActivityResult: $similarVideoSize")
            for (item in mSlimmingDownList){
                if ("相似图片" == item.name){
                    item.size = similarVideoSize
                    mSlimmingDownAdapter.notifyItemChanged(mSlimmingDownList.indexOf(item))
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            AdLoaders.loadInterstitialAd(this)
        }
        // Cancels any refresh still pending before scheduling a new one, so quick resumes lead to
        // only one handleMessage call two seconds after the last resume.
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 2000)
    }
    class DeleteSelectedFilesAction(private val activity: SlimmingDownActivity) :
        Function0<Unit>{
        /**
         * Removing through the iterator keeps the loop valid while entries are dropped. An entry
         * is removed from the list, and its size from the delete total, only when its file is gone.
         */
        override fun invoke() {
            val iterator = activity.mFileInformationList.iterator()
            while (iterator.hasNext()) {
                val appFileItem = iterator.next()
                val file = File(appFileItem.path)
                // A row counts as deleted if delete() succeeds or the file already no longer
                // exists. If deletion fails while the file is still there, the row stays selected
                // and its size stays in the total.
                if (appFileItem.selected && (file.delete() || !file.exists())) {
                    activity.topFilesSize -= appFileItem.size
                    iterator.remove()
                }
                // This check runs on every pass of the loop. Once the last row is removed, it
                // shows the empty view and hides both the delete button and the header.
                if (activity.mFileInformationList.size == ZERO_VALUE){
                    activity.showEmptyView(
                        activity.mFileInformationAdapter, 17, R.mipmap.ic_img_empty_simming, "没有发现相关内容哦~")
                    activity.binding.tvDelete.visibility = View.INVISIBLE
                    activity.binding.bigFileHeader.visibility = View.INVISIBLE
                }
            }
            // The label is rebuilt from the reduced total. If all listed files are removed, it
            // shows the formatted value of 0 bytes.
            activity.binding.tvDelete.text = "删除${FileSizeFormatter.format(3, activity.topFilesSize)}"
            activity.mFileInformationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reverses the arguments to sort largest first. Sizes 5, 9 and 2 come out as 9, 5, 2. Equal
     * sizes compare as 0.
     */
    private class FileSizeComparator : Comparator<FileBean> {
        override fun compare(o1: FileBean, o2: FileBean): Int {
            return compareValues(o2.size, o1.size)
        }
    }
    companion object{
        private const val TAG = "SlimmingDownActivity"
        /**
         * Used as the count at which lists are treated as empty or non-empty.
         */
        const val  ZERO_VALUE = 0
    }

}
