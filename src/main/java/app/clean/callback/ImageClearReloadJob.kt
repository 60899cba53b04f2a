/*
 * Sorts the activity's scanned pictures into album categories and then plays the end of the scan
 * screen. On the IO dispatcher it goes through activity.imageFiles once. That pass fills the
 * activity's DCIM list, its screenshot list and its two per-day group maps, and adds to the size
 * counters held in this object. It then finds burst and similar pictures inside those day groups.
 * Back on the caller's context it animates a growing size readout, changes backgrounds, builds one
 * AlbumModel for each category that is not empty, and refreshes the adapter. A second call adds to
 * the same counters and lists again.
 */
package app.clean.callback

import android.view.View
import androidx.core.content.ContextCompat
import app.util.DateFormatUtil
import app.util.EmptyViewHelper
import app.util.RomUtils
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityMainVideoClearBinding
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random

class ImageClearReloadJob(
    private val activity: MainImageClearActivity,
    private var dcimSize: Long = 0L,
    private var similarSize: Long = 0L,
    private var burstSize: Long = 0L,
    private var screenshotSize: Long = 0L,
    private var totalSize: Long = 0L,
    private var videoSize: Long = 0L
) {

    /**
     * The part after the IO block touches views, so the caller's coroutine context must allow UI
     * access.
     */
    suspend fun reloadData() {
        withContext(Dispatchers.IO) {
            for (imgFile in activity.imageFiles) {
                // The check is case-sensitive and looks only at the folder part of the path, so a
                // file named DCIM in some other folder does not match.
                if (imgFile.dirPath.contains("DCIM", false)) {
                    activity.pendingImages.add(imgFile)
                    dcimSize += imgFile.size
                }

                // A screenshot needs a folder name containing Screenshot and a file name
                // containing Screenshot. A screenshot under DCIM goes into both lists.
                if ((imgFile.dirPath.contains("Screenshots", false) || imgFile.dirPath.contains(
                        "Screenshot",
                        false
                    ))
                    && imgFile.fileName.contains("Screenshot", false)
                ) {
                    activity.deletedImages.add(imgFile)
                    screenshotSize += imgFile.size
                }

                // totalSize counts every picture, including pictures that fall into no category.
                totalSize += imgFile.size

                // One key per calendar day, so pictures from the same day share a group. If format
                // returns null, the !! below throws.
                val modifiedDate = DateFormatUtil.format(imgFile.modifiedTime, "yyyy年MM月dd日")
                if (!activity.albumGroups.keys.contains(modifiedDate)) {
                    activity.albumGroups[modifiedDate!!] = arrayListOf(imgFile)
                } else {
                    activity.albumGroups[modifiedDate]?.add(imgFile)
                }

                // selectedGroups gets the same day grouping as albumGroups. The burst pass reads
                // this map and the similar pass reads albumGroups.
                if (!activity.selectedGroups.keys.contains(modifiedDate)) {
                    activity.selectedGroups[modifiedDate!!] = arrayListOf(imgFile)
                } else {
                    activity.selectedGroups[modifiedDate]?.add(imgFile)
                }
            }

            // 按时间分组排序（连拍）
            val groupIterator = activity.selectedGroups.entries.iterator()
            while (groupIterator.hasNext()) {
                val (_, images) = groupIterator.next()
                // Sorted newest first, so sorted[0] is the latest picture of that day.
                val sorted = images.sortedWith { a, b -> compareValues(b.modifiedTime, a.modifiedTime) }

                val duplicates = ArrayList<FileBean>()
                for (index in sorted.indices) {
                    // Each picture is compared only with the newest one, not with its neighbour.
                    // For example, times 10000, 8000 and 6000 give gaps 0, 2000 and 4000, so the
                    // first two are kept.
                    if (sorted[0].modifiedTime - sorted[index].modifiedTime < 3000) {
                        duplicates.add(sorted[index])
                    }
                }
                // The newest picture always matches itself, so a group counts as a burst only with
                // at least two matches.
                if (duplicates.size > 1) {
                    activity.failedImages.addAll(duplicates)
                    for (image in duplicates) {
                        burstSize += image.size
                    }
                }
            }

            // 按时间分组排序（相似）
            val groupIterator2 = activity.albumGroups.entries.iterator()
            while (groupIterator2.hasNext()) {
                val (_, images) = groupIterator2.next()
                val sorted = images.sortedWith { a, b -> compareValues(b.modifiedTime, a.modifiedTime) }

                val duplicates = ArrayList<FileBean>()
                for (index in sorted.indices) {
                    // Same test with a 5000 window. Times 10000, 6000 and 4000 give gaps 0, 4000
                    // and 6000, so the first two are similar.
                    if (sorted[0].modifiedTime - sorted[index].modifiedTime < 5000) {
                        duplicates.add(sorted[index])
                    }
                }
                if (duplicates.size > 1) {
                    activity.selectedImages.addAll(duplicates)
                }
            }

            // 计算相似图片总大小
            for (image in activity.selectedImages) {
                // Each picture belongs to exactly one day group, so no picture is added twice
                // here.
                similarSize += image.size
            }
        }

        // 更新UI动画
        for (i in 0..4) {
            // Random.nextInt(2, 10) gives a divisor from 2 to 9. With totalSize 900 and divisors 3
            // and then 9, the readout shows 300 and then 400.
            videoSize += totalSize / Random.nextInt(2, 10)
            delay(200L)
            MainImageClearActivity.updateSizeDisplay(activity, videoSize)
            // Steps 0, 1 and 3 set the red background, step 2 sets the yellow one, and step 4 ends
            // the animation.
            when (i) {
                2 -> {
                    val binding = activity.getViewBinding() as ActivityMainVideoClearBinding
                    binding.flContainer.background =
                        ContextCompat.getDrawable(activity, R.mipmap.bg_yellow)
                }

                4 -> {
                    val binding = activity.getViewBinding() as ActivityMainVideoClearBinding
                    binding.scanAnimation.cancelAnimation()
                    // The final readout replaces the animated value with totalSize plus burstSize
                    // and screenshotSize.
                    MainImageClearActivity.updateSizeDisplay(
                        activity,
                        totalSize + burstSize + screenshotSize
                    )
                    val binding2 = activity.getViewBinding() as ActivityMainVideoClearBinding
                    binding2.flContainer.background =
                        ContextCompat.getDrawable(activity, R.mipmap.bg_main_clear_master)
                    activity.findViewById<View>(R.id.rl_loading)?.visibility = View.GONE
                }

                else -> {
                    val binding = activity.getViewBinding() as ActivityMainVideoClearBinding
                    binding.flContainer.background =
                        ContextCompat.getDrawable(activity, R.mipmap.bg_red)
                }
            }
        }

        // 更新相册列表
        if (activity.pendingImages.size > 0) {
            // Categories are added in a fixed order: album, similar, burst, screenshot. Each one
            // is added only if its list is not empty.
            activity.cacheAlbum = AlbumModel(
                R.mipmap.ic_picture_album,
                "相册",
                dcimSize,
                activity.pendingImages
            )
            activity.albumItems.add(activity.cacheAlbum!!)
        }

        if (activity.selectedImages.size > 0) {
            activity.recentAlbum = AlbumModel(
                R.mipmap.ic_picture_same,
                "相似图片",
                similarSize,
                activity.selectedImages
            )
            activity.albumItems.add(activity.recentAlbum!!)
        }

        if (activity.failedImages.size > 0) {
            activity.downloadAlbum = AlbumModel(
                R.mipmap.ic_picture_burst,
                "连拍",
                burstSize,
                activity.failedImages
            )
            activity.albumItems.add(activity.downloadAlbum!!)
        }

        if (activity.deletedImages.size > 0) {
            activity.screenshotAlbum = AlbumModel(
                R.mipmap.ic_picture_screen_shot,
                "截图",
                screenshotSize,
                activity.deletedImages
            )
            activity.albumItems.add(activity.screenshotAlbum!!)
        }

        // When all four lists are empty, the empty view is shown. The adapter is refreshed in
        // either case.
        if (activity.albumItems.size == 0) {
            EmptyViewHelper.showDefaultEmptyView(activity, activity.albumAdapter)
        }
        activity.albumAdapter.notifyDataSetChanged()

    }

    /** The folder part of the picture's path. */
    private val FileBean.dirPath get() = path.substringBeforeLast('/', "")
}
