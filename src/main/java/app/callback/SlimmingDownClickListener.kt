/*
 * Routes three unrelated callbacks through one untyped target, cast per callback. Child clicks
 * toggle a file's selection in SlimmingDownFragment and keep a running selectedSize shown on the
 * delete button. Month changes are forwarded to CalendarV2Fragment.onMonthChanged and item clicks
 * to WallpaperVideoFragment.onVideoItemClick, each with the target as host.
 */
package app.callback

import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.haibin.calendarview.CalendarView
import com.ralterix.android.tools.calendar.CalendarV2Fragment
import com.ralterix.android.tools.widget.wallpaper.WallpaperVideoFragment
import com.permissionx.guolindev.request.InvisibleFragment
import formatter.FileSizeFormatter

class SlimmingDownClickListener(target: Any) : OnItemChildClickListener, CalendarView.OnMonthChangeListener,
    OnItemClickListener {

    /**
     * Cast to a different type in each callback, so a listener serves only the host that callback
     * expects and throws ClassCastException otherwise.
     */
    private val target = target
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val slimmingDownFragment = target as SlimmingDownFragment
        val fileInformation = slimmingDownFragment.mFileInformationList[position]
        // The flag is flipped before the size update, so the new state decides whether the file's
        // size is added or subtracted.
        fileInformation.isSelected = !fileInformation.isSelected
        slimmingDownFragment.mFileInformationAdapter.notifyItemChanged(position)
        // Keep the total size of the selected files in the delete button text
        if (fileInformation.isSelected) {
            // Running total: selecting files of sizes 1000 and 500 from 0 gives 1500, and
            // deselecting the first leaves 500. Both branches rebuild the label from the updated
            // total.
            slimmingDownFragment.selectedSize =
                slimmingDownFragment.selectedSize + slimmingDownFragment.mFileInformationList[position].size
            slimmingDownFragment.binding().tvDelete.text =
                "删除" + FileSizeFormatter.formatSize(3, slimmingDownFragment.selectedSize)
        } else {
            slimmingDownFragment.selectedSize =
                slimmingDownFragment.selectedSize - slimmingDownFragment.mFileInformationList[position].size
            slimmingDownFragment.binding().tvDelete.text =
                "删除" + FileSizeFormatter.formatSize(3, slimmingDownFragment.selectedSize)
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
        CalendarV2Fragment.onMonthChanged(
            (target as CalendarV2Fragment),
            year,
            month
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        WallpaperVideoFragment.onVideoItemClick(
            (target as WallpaperVideoFragment),
            adapter,
            view,
            position
        )
    }

    /* PermissionX's own result step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
    override fun onActivityResult(result: Any) {
        val invisibleFragment = target as InvisibleFragment
        invisibleFragment.e(FragmentTask(3, invisibleFragment))
    }
    */
}
