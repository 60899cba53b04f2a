/*
 * Runs one of four screen actions chosen by kind, casting the activity to the type that action
 * needs. Kind 0 ends the splash by clearing its callbacks, counting a show and going to main. Kind
 * 1 deletes the marked images, kind 2 shows the green scan, and any other kind opens the battery
 * optimization app list from the settings screen.
 */
package app.splash

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import formatter.FileSizeFormatter
import app.util.FileRemover
import app.util.FileUtils
import com.jallenia.clear.databinding.ActivityImageList2Binding
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MediaResultActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.jallenia.clear.ui.activity.UserSettingsActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import java.io.File
import logging.AdLog

internal class SplashResultActionRunner(
    private val activity: FragmentActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                AdLog.log("CJAdSdk.AdLoad.Splash", "splash ad finished.")
                val splash = activity as SplashAdLauncherActivity
                splash.callbacks.clear()
                splash.viewModel().showCount++
                splash.goToMain()
            }
            1 -> {
                val list = activity as ImageListActivity2
                // Removing through the iterator lets marked entries leave the adapter's list
                // during the scan without a ConcurrentModificationException.
                val iterator = list.mAdapter.data.iterator()
                var totalSize = 0L
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.isDelete) {
                        // Only entries with fileType 1 have their file removed and counted; other
                        // marked entries are just dropped from the list.
                        if (next.fileType == 1) {
                            val file = next.file
                            // totalSize adds up the size of each removed file; for example, files
                            // of sizes 1000 and 3000 give 4000.
                            totalSize += file!!.size
                            val path = file.path
                            val io = File(path)
                            FileRemover.remove(io)
                            FileUtils.removeFromMediaStore(list, File(path))
                            // A list opened from an album row tells that album what left it.
                            if (list.intent.hasExtra("position")) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(event.AlbumDeleteEvent(list.intent.getIntExtra("position", 0), path, file.size))
                            }
                        }
                        iterator.remove()
                    }
                }
                // The whole list is refreshed once after all removals, and an empty list reveals
                // the empty view.
                list.mAdapter.notifyDataSetChanged()
                if (list.mAdapter.data.isEmpty()) {
                    list.binding.emptyView.visibility = View.VISIBLE
                }
                Intent(
                    list,
                    MediaResultActivity::class.java
                ).run {
                    putExtra(
                        "type",
                        list.mediaType
                    )
                    // The summary message embeds totalSize as formatted by FileSizeFormatter.
                    putExtra(
                        "sum",
                        "清理完成\n释放了${
                            FileSizeFormatter.format(
                                2,
                                totalSize
                            )
                        }的空间"
                    )
                    // The result screen opens even when nothing was deleted, and then shows a zero
                    // total.
                    list.startActivity(this)
                }
            }
            2 -> {
                (activity as ResultActivity).showGreenScan()
            }
            else -> {
                (activity as UserSettingsActivity).run {
                    val prepare = Intent(this, BatteryOptimizeAppListActivity::class.java)
                    this.startActivity(prepare)
                }
            }
        }
    }
}
