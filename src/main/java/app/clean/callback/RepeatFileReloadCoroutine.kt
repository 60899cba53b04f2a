/*
 * Rebuilds the activity's duplicate-file list, then plays a short progress animation before
 * showing it. reload waits 400 ms and runs RepeatFileCollector on the IO dispatcher. Only after
 * collection returns does it run RepeatScanProgressCoroutine on the main dispatcher, so the
 * adapter is refreshed after the groups exist. The collector writes into the activity's
 * selectedFiles map, its fileItems list and selectedSize. The progress step reads fileItems and
 * adds to totalSize. Files are grouped by hash, and a group is listed only when it spans at least
 * two distinct paths.
 */
package app.clean.callback

import android.view.View
import formatter.FileSizeFormatter
import model.AppFileItem
import app.model.SimilarFileGroup
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import app.util.RomUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 重新扫描重复文件协程
 */
class RepeatFileReloadCoroutine(private val activity: RepeatBixFileClearActivity) {

    internal suspend fun reload() {
        delay(400L)
        // Collection runs off the main thread and fills activity collections that the main-thread
        // step reads afterwards.
        withContext(Dispatchers.IO) { RepeatFileCollector(activity).collect() }
        withContext(Dispatchers.Main) { RepeatScanProgressCoroutine(activity).run() }
    }

    /**
     * 收集重复文件
     */
    class RepeatFileCollector(private val activity: RepeatBixFileClearActivity) {
        internal fun collect() {
            // Merges ten cached categories. A file cached under several keys is added once per
            // key, and those copies collapse later into one item per path.
            val allFiles = CopyOnWriteArrayList<FileBean>()

            val instance = FileCacheManager.instance
            val objectList = instance.getCachedList("BIG_KEY")
            val videoList = instance.getCachedList("MP4_KEY")
            val audioList = instance.getCachedList("MP3_KEY")
            val fileList = instance.getCachedList("APK_KEY")
            val allList = instance.getCachedList("ZIP_KEY")
            val wordList = instance.getCachedList("DOC_KEY")
            val pdfList = instance.getCachedList("PDF_KEY")
            val pptList = instance.getCachedList("PPT_KEY")
            val excelList = instance.getCachedList("XLS_KEY")
            val txtList = instance.getCachedList("TXT_KEY")

            allFiles.addAll(objectList)
            allFiles.addAll(videoList)
            allFiles.addAll(audioList)
            allFiles.addAll(fileList)
            allFiles.addAll(allList)
            allFiles.addAll(wordList)
            allFiles.addAll(pdfList)
            allFiles.addAll(pptList)
            allFiles.addAll(excelList)
            allFiles.addAll(txtList)

            if (allFiles.size > 0) {
                for (file in allFiles) {
                    // Items are keyed by hash in the activity's map. A new hash starts a
                    // one-element list, and later files with the same hash are appended to it.
                    if (activity.selectedFiles.containsKey(file.hash)) {
                        activity.selectedFiles.get(file.hash)
                            ?.add(AppFileItem(file.hash, file.path, FileSizeFormatter.format(3, file.size), file.size))
                    } else {
                        activity.selectedFiles.put(file.hash,
                            arrayListOf(AppFileItem(file.hash, file.path, FileSizeFormatter.format(3, file.size), file.size)))
                    }
                }

                // Example: a hash cached for /a under BIG_KEY and MP4_KEY and for /b under DOC_KEY
                // gives [/a, /a, /b]. This sorts to [/b, /a, /a] and deduplicates to [/b, /a],
                // which has two paths and so forms a group.
                for ((key, value) in activity.selectedFiles) {
                    // 按路径倒序排序
                    val sorted = value.sortedWith(FileSizeComparator())

                    // 按路径去重并保持顺序（同一文件会被多个分类重复缓存）
                    val uniqueOrdered = sorted.distinctBy { it.path }

                    // A hash with only one distinct path is not a duplicate, so it is skipped and
                    // selectedSize is left untouched.
                    if (uniqueOrdered.size > 1) {
                        for (appFileItem in uniqueOrdered) {
                            if (appFileItem.checked) {
                                // Only checked items count toward the group's size text;
                                // selectedSize serves as a running sum for this one group.
                                activity.selectedSize += appFileItem.size
                            }
                        }
                        activity.fileItems.add(SimilarFileGroup(key, FileSizeFormatter.format(3, activity.selectedSize), uniqueOrdered.toList()))

                        // Without this reset, the next group's size text would also include this
                        // group's sum.
                        activity.selectedSize = 0 // 重置已选择的总大小
                    }
                }
            }
        }

        /**
         * 按路径倒序比较
         */
        class FileSizeComparator : Comparator<AppFileItem> {
            override fun compare(f1: AppFileItem, f2: AppFileItem): Int {
                // The arguments are swapped, so paths sort in descending string order; for
                // example, /b comes before /a.
                return compareValues(f2.path, f1.path)
            }
        }
    }

    /**
     * 扫描进度协程（逐步更新进度并展示结果）
     */
    class RepeatScanProgressCoroutine(private val activity: RepeatBixFileClearActivity) {
        suspend fun run() {
            // The range is inclusive, giving 101 steps of about 10 ms each, with the bar and text
            // showing 0 through 100.
            for (i in 0..100) {
                delay(10)
                activity.binding.progressBar.progress = i
                activity.binding.inspectText.text = "扫描中($i%)……"

                // The final step hides the scan views, shows the list and summary views, and
                // refreshes the adapter with the collected groups.
                if (i == 100) {
                    activity.binding.inspectText.visibility = View.GONE
                    activity.binding.progressBar.visibility = View.GONE
                    activity.binding.fileList.visibility = View.VISIBLE
                    activity.mAdapter.notifyDataSetChanged()
                    activity.binding.scanLayout.visibility = View.GONE
                    activity.binding.infoLayout.visibility = View.VISIBLE
                    // The count shown is the number of duplicate groups, not the number of files.
                    activity.binding.repeatSizeText.text = "${activity.fileItems.size}"
                    for (index in activity.fileItems) {
                        for (item in index.items) {
                            if (item.checked) {
                                // Checked items across all groups are added to whatever value
                                // totalSize already holds.
                                activity.totalSize += item.size
                            }
                        }
                    }
                    activity.binding.bigSizeText.text = FileSizeFormatter.format(3, activity.totalSize)
                }
            }

            // With no groups, an empty view replaces the list and the bottom button row is hidden.
            // If findViewById returns null, the hide is skipped.
            if (activity.fileItems.size == 0) {
                EmptyViewHelper.showEmptyView(activity, activity.mAdapter,
                    17,
                    R.mipmap.ic_img_empty_simming,
                    "没有发现相关内容哦~")
                activity.binding.startBgLayout.visibility = View.INVISIBLE
                activity.binding.root.findViewById<View>(R.id.ll_bottom_button)?.visibility = View.GONE
            }
        }
    }
}

/** A duplicate's check mark, as this scan reads it. */
private val AppFileItem.checked get() = isChecked
