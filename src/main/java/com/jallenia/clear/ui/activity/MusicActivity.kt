/*
 * Shows the cached list of audio files and lets the user check entries for deletion. After a 400
 * ms delay, initView reads the list on the IO dispatcher, clears every check flag, then installs a
 * new MusicAdapter and MusicItemListener on the main thread. Checks and unchecks go through
 * MusicItemListener.onCheckChanged into selectedFiles, and each change calls refreshSelection to
 * redraw the count, total size and bottom bar. RefreshMusicAction drops the selected entries from
 * musicFiles and empties the selection. Both lists are replaced wholesale in several places, so
 * other code must read them through the activity rather than keep references.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad2.AdLoaders
import app.callback.ClickActionListener
import app.callback.ClickDebounceListener
import app.common.AppContextStore
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.MusicAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityMusicBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.webutil.WebUtilClickListener
import com.whxm.memorycleanerking.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicActivity : BaseAdActivity<BaseViewModel<*>, ActivityMusicBinding>() {
    /**
     * Replaced by the list read from FileCacheManager during initView, and shrunk in place by
     * RefreshMusicAction.
     */
    var musicFiles = CopyOnWriteArrayList<FileBean>()
    /**
     * Only the uncheck path and RefreshMusicAction replace this with a new list; checking an item
     * appends to the current one.
     */
    var selectedFiles = CopyOnWriteArrayList<FileBean>()
    /**
     * Built with null data so the field is never uninitialised; initView swaps in an adapter over
     * musicFiles once loading finishes.
     */
    var musicAdapter = MusicAdapter(null)

    /**
     * Limits the interstitial load to the first onResume of this activity instance.
     */
    private var resumeReported = false

    override fun getLayoutId(): Int {
        return R.layout.activity_music
    }

    override fun initView() {
        if (packageName == "com.csxm.cleanpunchy") {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                init()
            }
        }
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(ClickActionListener(8, this))

        if (packageName == "com.csxm.cleanpunchy") {
            findViewById<TextView>(R.id.tv_title).text = "音频"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "音乐管理"
        }

        // lifecycleScope runs this block on the main thread and cancels it if the activity is
        // destroyed, so UI updates after withContext are safe to touch views.
        lifecycleScope.launch {
            delay(400)

            // 在后台读取缓存的音频列表，并清除选中状态
            withContext(Dispatchers.IO) {
                // Check flags are reset because selectedFiles starts empty; a stale true flag
                // would show a row as checked without counting it.
                musicFiles = FileCacheManager.instance.getFileList("MP3_KEY")
                val it = musicFiles.iterator()
                while (it.hasNext()) {
                    it.next().isChecked = false
                }
            }

            musicAdapter = MusicAdapter(musicFiles)
            mDataBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            mDataBinding.recyclerView.adapter = musicAdapter

            //音频条目回调
            val listener = MusicItemListener(this@MusicActivity)
            musicAdapter.listener = listener
            if (musicFiles.size <= 0) {
                EmptyViewHelper.showEmptyView(
                    AppContextStore.ToastContextProvider.get(),
                    musicAdapter,
                    Gravity.CENTER,
                    R.mipmap.img_empty,
                    "没有发现相关内容哦~"
                )
                mDataBinding.llCount.visibility = View.GONE
            } else {
                mDataBinding.tvTotalCount.text = musicFiles.size.toString()
                mDataBinding.llCount.visibility = View.VISIBLE
            }

        }
        mDataBinding.ivSelectAll.setOnClickListener(ClickDebounceListener(8, this))
        mDataBinding.tvDelete.setOnClickListener(WebUtilClickListener(this, 5))
    }

    /**
     * 处理点击
     **/
    class MusicItemListener(val activity: MusicActivity) : MusicAdapter.OnItemListener {
        /**
         * Opens the system music player rather than the tapped file; runCatching absorbs the
         * failure when no app handles the action.
         */
        override fun onItemClick(item: FileBean) {
            val intent = Intent()
            intent.action = MediaStore.INTENT_ACTION_MUSIC_PLAYER

            runCatching { activity.startActivity(intent) }
        }

        override fun onCheckChanged(item: FileBean) {
            if (item.isChecked) {
                activity.selectedFiles.add(item)
            } else {
                // Unchecking rebuilds the list without every entry sharing the item's path, so
                // duplicates by path are removed too, even when they are different objects.
                val list = CopyOnWriteArrayList<FileBean>()
                activity.selectedFiles.filterNot {
                    it.path == item.path
                }.forEach {
                    list.add(it)
                }
                activity.selectedFiles = list
            }
            activity.refreshSelection()
        }

    }

    /**
     * A callable object so it can be handed to code expecting a () -> Unit; launching in
     * lifecycleScope keeps the list and adapter updates on the main thread.
     */
    class RefreshMusicAction(private val activity: MusicActivity) : () -> Unit {
        override fun invoke() {
            activity.lifecycleScope.launch {
                // 移除已选中的文件并刷新列表
                activity.musicFiles.removeAll(activity.selectedFiles.toSet())
                activity.selectedFiles = CopyOnWriteArrayList()
                activity.musicAdapter.notifyDataSetChanged()
                activity.refreshSelection()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!this.resumeReported) {
            this.resumeReported = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    /**
     * 计算选中数量并且统计大小
     **/
    fun refreshSelection() {
        // Only the selected part is written here, as "n/"; the total beside it is set once in
        // initView.
        mDataBinding.tvSelectedCount.text = "${selectedFiles.size}/"
        if (musicFiles.isEmpty()) {
            mDataBinding.llCount.visibility = View.GONE
            EmptyViewHelper.showEmptyView(
                AppContextStore.ToastContextProvider.get(),
                musicAdapter,
                Gravity.CENTER,
                R.mipmap.img_empty,
                "没有发现相关内容哦~"
            )
        }
        // The select-all state is refreshed only while something is selected, e.g. 3 checked of 3
        // files sets it true; sizes 1,048,576 and 2,097,152 sum to 3,145,728 bytes before
        // formatFileSize renders them.
        if (selectedFiles.isEmpty()) {
            mDataBinding.llBottom.visibility = View.GONE
        } else {
            mDataBinding.ivSelectAll.isSelected = musicFiles.size == selectedFiles.size
            var sum = 0L
            selectedFiles.forEach {
                sum += it.size
            }
            mDataBinding.tvDelete.text = "删除${Formatter.formatFileSize(this, sum)}"
            mDataBinding.llBottom.visibility = View.VISIBLE
        }
    }
}
