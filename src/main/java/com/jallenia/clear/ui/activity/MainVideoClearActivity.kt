/*
 * Groups cached video files into albums and lists them after a five-step scan animation. On start,
 * a coroutine reads the "MP4_KEY" list from the file cache off the main thread. It sorts each file
 * into one of five buckets and sums their sizes. It then updates the headline size and background
 * every half second, and finally adds one AlbumModel per non-empty bucket to the list the adapter
 * shares. Tapping an album saves it as JSON in preferences and opens a detail screen;
 * AlbumDeleteEvent messages shrink the matching album in place. Two intent flags decide when
 * onResume loads an interstitial ad.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import app.ad2.AdLoaders
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AlbumAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityMainVideoClearBinding
import com.jallenia.clear.model.AlbumModel
import com.whxm.memorycleanerking.R
import event.AlbumDeleteEvent
import formatter.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import json.JsonUtils
import prefs.AppPrefs
import kotlin.random.Random

class MainVideoClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityMainVideoClearBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main_video_clear
    }

    /**
     * Both flags are set from the intent in initView and are read and cleared in onResume, where
     * each one allows one interstitial load.
     */
    private var showRewardVideo = false
    private var isResult = false

    private var recordModel: AlbumModel? = null
    private var imageModel: AlbumModel? = null
    /**
     * The click handler compares this by identity to choose the short-video screen; it stays null
     * when there are no short files, so no album matches it.
     */
    private var shortModel: AlbumModel? = null
    private var wechatModel: AlbumModel? = null
    private var otherModel: AlbumModel? = null

    private val albumModels: ArrayList<AlbumModel> = arrayListOf()
    private val recordFiles: ArrayList<FileBean> = arrayListOf()

    private val otherFiles: ArrayList<FileBean> = arrayListOf()

    private val dcimFiles: ArrayList<FileBean> = arrayListOf()
    private val shortFiles: ArrayList<FileBean> = arrayListOf()
    private val wechatFiles: ArrayList<FileBean> = arrayListOf()
    /**
     * The adapter holds albumModels itself, so albums appended later show once
     * notifyDataSetChanged runs, and a list index equals the adapter position.
     */
    private val albumAdapter = AlbumAdapter(albumModels, 2)

    // Lets the base class register this activity with EventBus
    override fun registerEventBus(): Boolean = true

    override fun initView() {
        showRewardVideo = intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)
        isResult = intent.getBooleanExtra("KEY_IS_RESULT", false)

        // These are per-bucket totals filled on the IO thread and read afterwards on the main
        // coroutine; clearSize is the animated headline figure.
        var imageSize = 0L
        var recordSize = 0L
        var shortSize = 0L
        var wechatSize = 0L
        var otherSize = 0L

        var clearSize = 0L

        mDatabind.ivMainVideoImg.setOnClickListener {
            finish()
        }
        mDatabind.recyclerView.adapter = albumAdapter
        // 短视频 opens the short-video list, every other album the video screen (拍摄 / 下载 tabs); both delete.
        albumAdapter.setOnItemClickListener { _, _, position ->
            val screen = if (albumModels[position] === shortModel) ImageListActivity2::class.java else VideoActivity::class.java
            // The short-video list reads the tapped album under "imageList", as the picture albums hand theirs.
            AppPrefs.put("imageList", JsonUtils.toJson(albumModels[position]))
            // The position passed on is the index of the tapped album in albumModels.
            startActivity(Intent(this, screen).putExtra("type", "video").putExtra("position", position))
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // If the cache has no "MP4_KEY" entry, nothing is sorted and every bucket stays
                // empty, which leads to the empty view below.
                FileCacheManager.instance.dataMap["MP4_KEY"]?.forEach {
                    // The checks run in order, so each file lands in exactly one bucket. A name
                    // with Record or SVID wins even inside a WeChat folder, and a file under the
                    // size limit counts as short even under DCIM. Only large files are split
                    // between DCIM and other.
                    val canRecord = it.name.contains("Record") || it.name.contains("SVID")
                    if (canRecord) {
                        Log.d(TAG, "record: $it")
                        recordSize += it.size
                        recordFiles.add(it)
                    } else if (it.path.contains("MicroMsg") || it.path.contains("WeiXin")) {
                        Log.d(TAG, "wx: $it")
                        wechatSize += it.size
                        wechatFiles.add(it)
                    } else if (it.size < 10 * 1024L * 1000L) {
                        Log.d(TAG, "short: $it")
                        shortSize += it.size
                        //10M视为小视频
                        shortFiles.add(it)
                    } else {
                        if (it.path.contains("DCIM")) {
                            Log.d(TAG, "DCIM: $it")
                            imageSize += it.size
                            dcimFiles.add(it)
                        } else {
                            Log.d(TAG, "other: $it")
                            otherSize += it.size
                            otherFiles.add(it)
                        }
                    }
                }

            }
            // The loop runs five steps (it = 0..4) with a 500 ms wait each, so the scan takes
            // about 2.5 s before albums appear.
            repeat(5) {
                // The divisor is drawn from 2..9, so each step adds between a ninth and a half of
                // recordSize. For example, a recordSize of 9,000 with a draw of 3 adds 3,000. With
                // no record files, the figure stays 0 until the last step.
                clearSize += recordSize / Random.nextInt(2, 10)
                delay(500)
                wechatAlbum(this@MainVideoClearActivity, clearSize)
                // Steps 0, 1 and 3 use bg_red, step 2 uses bg_yellow and step 4 uses
                // bg_main_clear_master, except that the package com.cssf.cleangreen gets
                // ic_result_bg at every step.
                when (it) {
                    2 -> {
                        mDatabind.flContainer.background =
                            ContextCompat.getDrawable(
                                this@MainVideoClearActivity,
                                if (packageName == "com.cssf.cleangreen") R.mipmap.ic_result_bg else R.mipmap.bg_yellow
                            )
                    }

                    4 -> {
                        mDatabind.scanAnimation.visibility = View.INVISIBLE
                        mDatabind.scanAnimation.playAnimation()
                        // On the last step the shown figure becomes recordSize + shortSize +
                        // imageSize + wechatSize + otherSize.
                        wechatAlbum(this@MainVideoClearActivity, recordSize + shortSize + imageSize + wechatSize + otherSize)
                        mDatabind.flContainer.background =
                            ContextCompat.getDrawable(
                                this@MainVideoClearActivity,
                                if (packageName == "com.cssf.cleangreen") R.mipmap.ic_result_bg else R.mipmap.bg_main_clear_master
                            )
                    }

                    else -> {
                        mDatabind.flContainer.background = if (packageName == "com.cssf.cleangreen") {
                           ContextCompat.getDrawable(
                               this@MainVideoClearActivity,
                               R.mipmap.ic_result_bg
                           )
                        } else {
                           ContextCompat.getDrawable(
                               this@MainVideoClearActivity,
                               R.mipmap.bg_red
                           )
                        }

                    }
                }
            }
            // Albums are added in the fixed order 相册, 录屏, 短视频, 微信, 其他, and empty buckets are
            // skipped, so an album's index depends on which buckets are present.
            if (dcimFiles.isNotEmpty()) {
                imageModel =
                    AlbumModel(R.mipmap.ic_picture_album, "相册", imageSize, dcimFiles)
                imageModel?.let {
                    albumModels.add(it)
                }
            }
            if (recordFiles.isNotEmpty()) {
                recordModel =
                    AlbumModel(R.mipmap.ic_video_recoder, "录屏", recordSize, recordFiles)
                recordModel?.let {
                    albumModels.add(it)
                }
            }
            if (shortFiles.isNotEmpty()) {
                shortModel =
                    AlbumModel(R.mipmap.ic_video_short, "短视频", shortSize, shortFiles)
                shortModel?.let {
                    albumModels.add(it)
                }
            }
            if (wechatFiles.isNotEmpty()) {
                wechatModel =
                    AlbumModel(R.mipmap.ic_picture_same, "微信", wechatSize, wechatFiles)
                wechatModel?.let {
                    albumModels.add(it)
                }
            }
            if (otherFiles.isNotEmpty()) {
                otherModel =
                    AlbumModel(R.mipmap.ic_picture_same, "其他", otherSize, otherFiles)
                otherModel?.let {
                    albumModels.add(it)
                }
            }
            // With no album at all, the adapter is given the default empty view instead of rows.
            if (albumModels.size == 0) {
                EmptyViewHelper.showDefaultEmptyView(this@MainVideoClearActivity, albumAdapter)
            }
            albumAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // With the reward flag set, the first resume clears it and loads an ad; otherwise the
        // first resume with isResult false loads one. So if both flags start in that state, two
        // resumes each load an ad.
        if (showRewardVideo) {
            showRewardVideo = false
            AdLoaders.loadInterstitialAd(this)
        } else {
            if (!isResult) {
                isResult = true
                AdLoaders.loadInterstitialAd(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: AlbumDeleteEvent) {
        // albumIndex must be a valid index into albumModels, or this throws. event.file is the
        // deleted file's path; size and file list are changed together so the item stays consistent.
        albumModels[event.albumIndex].size -= event.size
        // Every entry whose path equals event.file is removed, not just the first.
        albumModels[event.albumIndex].files.removeAll { it.path == event.file }
        // Only the changed row is redrawn, not the whole list.
        albumAdapter.notifyItemChanged(event.albumIndex)
    }


    companion object {
        private const val ZERO_VALUE = 0
        private const val TAG = "MainVideoClearActivity"

        private fun wechatAlbum(activity: MainVideoClearActivity, size: Long) {
            val sizeStr = FileSizeFormatter.format(1, size)
            // Below 1024, the last character of the formatted text is taken as the unit; otherwise
            // the last two are. The number is what remains once that unit text is removed. A text
            // such as "12.5MB" would give the unit "MB" and the number "12.5".
            if (size < 1024L) {
                val unit = sizeStr.substring(sizeStr.length - 1, sizeStr.length)
                activity.mDatabind.tvClearUnit.text = unit
                // replace removes every occurrence of the unit text, not only the trailing one.
                activity.mDatabind.tvClearSize.text = sizeStr.replace(unit, "")
            } else {
                val unit = sizeStr.substring(sizeStr.length - 2, sizeStr.length)
                activity.mDatabind.tvClearUnit.text = unit
                activity.mDatabind.tvClearSize.text = sizeStr.replace(unit, "")
            }
        }
    }
}
