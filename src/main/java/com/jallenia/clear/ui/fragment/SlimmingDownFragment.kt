/*
 * Shows a storage-cleanup screen: a gauge of used storage, a three-column grid of file-category
 * tiles with counts, and a list of the six largest cached big files that the user can select and
 * delete. initView fills the storage gauge, and loadData builds both lists from FileCacheManager's
 * cached lists and plays a progress count before revealing the big-file list. EventBus subscriber
 * methods later fill in the document count and the two chat-app cache sizes. totalFileSize is
 * shared with the row listener through selectedSize and with ClearSelectedFilesAction, which
 * lowers it as files are removed. loadData must run before the subscribers and onActivityResult,
 * since they read the lateinit lists it creates.
 */
package com.jallenia.clear.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import app.ad2.AdLoaders
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.CallbackRouter
import app.callback.CommonSmsClickListener
import app.callback.FragmentMessageHandler
import app.callback.NotificationSettingsAction
import app.callback.SlimmingDownClickListener
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.FileInformationAdapter
import com.jallenia.clear.adapter.SlimmingDownAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentSlimmingDownBinding
import com.jallenia.clear.dialog.AnimationViewDialog
import com.whxm.memorycleanerking.R
import coroutines.launchFlow
import event.DocumentLoadedEvent
import event.AppCacheSizeEvent
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.delay
import model.AppFileItem
import model.SlimmingDownItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import formatter.FileSizeFormatter
import storage.StorageStats
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import app.util.RomUtils

class SlimmingDownFragment : BaseLazyFragment<BaseViewModel<*>, FragmentSlimmingDownBinding>(){
    //瘦身图标
    lateinit var mSlimmingDownList: ArrayList<SlimmingDownItem>
    /**
     * Created in loadData. The subscribers and onActivityResult notify it after changing an item's
     * count in mSlimmingDownList.
     */
    lateinit var mSlimmingDownAdapter: SlimmingDownAdapter

    //大文件
    lateinit var mFileInformationList:ArrayList<AppFileItem>
    /**
     * Created in loadData over mFileInformationList, so removing rows from that list and notifying
     * is how deletions reach the screen.
     */
    lateinit var mFileInformationAdapter: FileInformationAdapter
    //文件总大小
    var totalFileSize=0L
    // The names the file-row listener (SlimmingDownClickListener) uses for the selected total and the binding.
    var selectedSize: Long
        get() = totalFileSize
        set(value) { totalFileSize = value }
    fun binding() = binding

    /**
     * Created on first use in onResume and bound to the main looper, so its messages are handled
     * on the UI thread under what code 1 means.
     */
    val uiHandler by lazy { Handler(Looper.getMainLooper(), FragmentMessageHandler(this,1)) }
    override fun isLazyLoadEnabled() = true
    /**
     * Opens the animated dialog through the parent fragment manager with the tag
     * "tag_notification". NotificationSettingsAction(this) is the callback handed to it.
     */
    fun showGarbageScanDialog() {
        // 实现 "垃圾通知" 相关的逻辑

        val dialog = AnimationViewDialog(requireActivity() as AppCompatActivity)
        dialog.setContentData(
            "lottie_notification.json",
            "lottie_good.json",
            "",
            ArrayList()
        )
        dialog.showAnimated(
            parentFragmentManager,
            "tag_notification",
            false,
            "垃圾通知查找中...",
            false,
            false,
            NotificationSettingsAction(this)
        )

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_slimming_down
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        //沉浸式
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        //内存计算
        val i: Int = BigDecimal(1).subtract(
            BigDecimal(StorageStats.available())
                .divide(
                    BigDecimal(StorageStats.total()),
                    2,
                    BigDecimal.ROUND_HALF_UP
                )
        ).multiply(BigDecimal(100)).toInt()
        binding.storageProgress.setProgress(i)
        binding.tvPercent.text = i.toString() + "%"
        // Below 85% the tip text is left as the layout set it.
        if (i >= 85) {
            binding.tvStorageTip.text = "手机空间不足"
        }
        binding.tvStorageInfo.text  = FileSizeFormatter.format(2,StorageStats.total())+"空间剩"+FileSizeFormatter.format(2,StorageStats.available())
        binding.layoutNotification.setOnClickListener { showGarbageScanDialog() }


    }

    override fun lazyLoadData() {
        //信息流广告
        AdLoaders.loadFeedAd(requireActivity(), binding.flAd)
    }


    override fun loadData() {
        // The two chat-app tiles are kept in itemMap as well as in the list. The map holds the
        // same instances, so loadsRealData can reach their views by name.
        val item1 = SlimmingDownItem(R.mipmap.ic_slimming_wechat, "微信", 0)
        val item2 = SlimmingDownItem(R.mipmap.ic_slimming_qq, "QQ", 0)
        itemMap["微信"] = item1
        itemMap["QQ"] = item2
        // Tile order matters: loadRealData reads index 4 as the document tile. Video, audio and
        // package counts come from the cache at this moment. The similar-image, album and document
        // counts start at 0 and are updated later.
        mSlimmingDownList = arrayListOf(
            SlimmingDownItem(
                if (requireContext().packageName == "com.cssf.cleangreen")
                    R.mipmap.ic_slimming_similar_img
                else R.mipmap.ic_slimming_image, "相似图片", 0
            ),
            SlimmingDownItem(R.mipmap.ic_slimming_img, "相册", 0),
            SlimmingDownItem(R.mipmap.ic_slimming_video, "视频",FileCacheManager.getInstance().getCachedList("MP4_KEY").size),
            SlimmingDownItem(R.mipmap.ic_slimming_music, "音频",FileCacheManager.getInstance().getCachedList("MP3_KEY").size),
            SlimmingDownItem(R.mipmap.ic_slimming_document, "文档", 0),
            itemMap["微信"]!!,
            itemMap["QQ"]!!,
            SlimmingDownItem(R.mipmap.ic_slimming_apk, "安装包",FileCacheManager.getInstance().getCachedList("APK_KEY").size),
        )
        mSlimmingDownAdapter = SlimmingDownAdapter(mSlimmingDownList)
        binding.rvSlimming.adapter = mSlimmingDownAdapter
        // Three columns, so the eight tiles form three rows.
        binding.rvSlimming.layoutManager = GridLayoutManager(requireContext(), 3)
        mSlimmingDownAdapter.setOnItemClickListener(CommonSmsClickListener(this ))
        // Sorted largest first by SizeDescComparator.
        val sortedFileBeanList = FileCacheManager.getInstance().getCachedList("BIG_KEY")
            .sortedWith(SizeDescComparator<Any>())
        mFileInformationList= ArrayList()
        // The big-file list is filled whenever cached files exist; with none it stays empty and
        // the empty view is shown below.
        if (sortedFileBeanList.isNotEmpty()) {
            for (fileBean in sortedFileBeanList) {
                // Only the first six entries in size order are kept, and their sizes are summed
                // into totalFileSize for the delete button label.
                if (sortedFileBeanList.indexOf(fileBean) < 6) {
                    totalFileSize = totalFileSize + fileBean.size // 累加文件大小
                    mFileInformationList.add(
                        mFileInformationList.size,
                        AppFileItem(
                            fileBean.name,
                            fileBean.path,
                            FileSizeFormatter.format(3, fileBean.size),
                            fileBean.size
                        )
                    )
                }
            }
        }

        //大文件检测动画
        launchFlow {
            // 101 steps of 10 ms each, so the big-file list appears after about one second. The
            // adapter is only read at i == 100.
            for (i in 0..100) {
                delay(10)
                binding.pbBigFile.progress = i
                binding.tvBigFileProgress.text = "大文件检测中(${i}%)…"
                if (i == 100) {

                    binding.tvBigFileProgress.visibility = View.GONE
                    binding.pbBigFile.visibility = View.GONE
                    binding.rvBigFile.visibility = View.VISIBLE
                    binding.tvDelete.text="删除"+FileSizeFormatter.format(3, totalFileSize)
                    // The delete button is shown only when rows exist. When the list is empty it
                    // keeps its layout visibility.
                    if (mFileInformationAdapter.data.isNotEmpty()){
                        binding.tvDelete.visibility=View.VISIBLE
                    }

                }
            }
        }

        mFileInformationAdapter= FileInformationAdapter(mFileInformationList)
        // Taps on the iv_selector child view go to SlimmingDownClickListener, while taps on the
        // rest of a row go to CallbackRouter with code 0.
        mFileInformationAdapter.addChildClickViewIds(R.id.iv_selector)
        mFileInformationAdapter.setOnItemChildClickListener( SlimmingDownClickListener(this ))
        mFileInformationAdapter.setOnItemClickListener( CallbackRouter(0,this))
        binding.rvBigFile.adapter=mFileInformationAdapter


        // INVISIBLE hides the title but keeps its space in the layout.
        if (mFileInformationList.isEmpty()){
            EmptyViewHelper.showEmptyView(requireContext(), mFileInformationAdapter,
                17,R.mipmap.ic_img_empty_simming,"没有发现相关内容哦~")
            binding.layoutBigFileTitle.visibility=View.INVISIBLE
        }



        binding.tvDelete.setOnClickListener { ClearSelectedFilesAction(this).invoke() }

    }


    /**
     * The arguments are swapped so larger sizes sort first. With sizes 9 and 5, compareValues(9,
     * 5) is positive, so 5 comes after 9. Any element that is not a FileBean throws
     * ClassCastException.
     */
    class SizeDescComparator<T> : Comparator<Any> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o2 as FileBean).size, (o1 as FileBean).size)
        }

    }

    /**
     * Keyed by the tile titles set in loadData. Any other key gives null.
     */
    val itemMap = HashMap<String, SlimmingDownItem>()

    companion object {
        private const val TAG = "SlimmingDownFragment"
    }


    /**
     * 刷新界面数据
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadRealData(event: DocumentLoadedEvent) {
        Log.d(TAG, "loadRealData: $event")
        // Index 4 is the document tile only while loadData keeps its current order.
        val document = mSlimmingDownList[4]
        //文档数量
        val count4 = FileCacheManager.getInstance()
            .getCachedList("DOC_KEY").size + FileCacheManager.getInstance()
            .getCachedList("PDF_KEY").size + FileCacheManager.getInstance()
            .getCachedList("PPT_KEY").size + FileCacheManager.getInstance()
            .getCachedList("TXT_KEY").size + FileCacheManager.getInstance()
            .getCachedList("XLS_KEY").size
        document.count = count4

        mSlimmingDownAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadsRealData(event: AppCacheSizeEvent) {
        Log.d(TAG, "loadsRealData: $event")
        // Type 2 updates the WeChat tile and type 1 the QQ tile, and any other type is ignored.
        // The size goes straight into the tile's countView and is skipped while that view is null.
        var textView: TextView?
        val rootSize = event.size
        val type = event.type
        if (type == 2) {
            //微信缓存垃圾
            val wechat = itemMap["微信"]
            textView = wechat?.countView
            if (textView != null) {
                textView.text = FileSizeFormatter.format(0, rootSize)
            }
        }
        if (type == 1) {
            //QQ缓存垃圾
            val qq = itemMap["QQ"]
            textView = qq?.countView
            if (textView != null) {
                textView.text = FileSizeFormatter.format(0, rootSize)
            }
        }


    }

    /**
     * Deletes the selected rows' files from disk and from the list, then refreshes the label and
     * the adapter.
     */
    class ClearSelectedFilesAction(private val fragment: SlimmingDownFragment) : () -> Unit {
        override fun invoke() {
            // Removing through the iterator keeps the loop valid while selected entries are
            // deleted; an entry whose file remains stays listed.
            val fileIterator: MutableIterator<AppFileItem> = fragment.mFileInformationList.iterator()
            while (fileIterator.hasNext()) {
                val fileInfo = fileIterator.next()
                val file = File(fileInfo.path)
                // A selected row counts as cleared when delete succeeds or when the file was
                // already missing, and only then is its size subtracted from the total.
                if (fileInfo.isSelected && (file.delete() || !file.exists())) {
                    fragment.totalFileSize -= fileInfo.size
                    fileIterator.remove()
                }

                // Checked inside the loop, so the empty state is applied in the same pass that
                // removes the last row. If the list is already empty, the loop does not run and
                // this is skipped.
                if (fragment.mFileInformationList.isEmpty()) {
                    EmptyViewHelper.showEmptyView(
                        fragment.requireContext(),
                        fragment.mFileInformationAdapter,
                        17, R.mipmap.ic_img_empty_simming, "没有发现相关内容哦~"
                    )
                    fragment.binding.tvDelete.visibility = View.INVISIBLE
                    fragment.binding.layoutBigFileTitle.visibility = View.INVISIBLE
                }
            }

            // The label shows what remains of totalFileSize after the subtractions.
            fragment.binding.tvDelete.text = "删除" + FileSizeFormatter.format(3, fragment.totalFileSize)
            fragment.mFileInformationAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing any pending message 1 first means repeated resumes leave only one, delivered 2
        // s after the latest resume.
        uiHandler.removeMessages(1)
        uiHandler.sendEmptyMessageDelayed(1, 2000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 10001 is handled. A missing intent or extra sets
        // the similar-image count to 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            var size = 0
            if (data != null) {
                size = data.getIntExtra("size", 0)
            }
            Log.d(TAG, "onActivityResult: $size")
            // Matches the tile by title rather than by position, and refreshes only that tile.
            for (item in mSlimmingDownList) {
                if ("相似图片" == item.title) {
                    item.count = size
                    mSlimmingDownAdapter.notifyItemChanged(mSlimmingDownList.indexOf(item))
                }
            }
        }
    }

}
