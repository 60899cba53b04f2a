package app.callback

import android.view.View
import com.jallenia.clear.ui.activity.MusicActivity
import java.util.concurrent.CopyOnWriteArrayList

/** The audio list's select-all (kind 8): selects every song, or none when all were selected. */
class ClickDebounceListener(private val kind: Int, private val activity: MusicActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectAll = activity.selectedFiles.size != activity.musicFiles.size
        activity.musicFiles.forEach { it.isChecked = selectAll }
        activity.selectedFiles = if (selectAll) CopyOnWriteArrayList(activity.musicFiles) else CopyOnWriteArrayList()
        activity.musicAdapter.notifyDataSetChanged()
        activity.refreshSelection()
    }
}
