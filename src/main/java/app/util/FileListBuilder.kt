/*
 * Adjusts view layout parameters and flattens file beans into a sectioned list for display.
 * buildGroupedItems walks the beans in the order given and derives an age label from each
 * lastModified. It emits a title row (fileType 0) the first time a label is seen, then a file row
 * (fileType 1) for every bean, linked back to a title row. buildTopicsToItems instead maps the
 * cached app entries straight to path items.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jallenia.clear.bean.FileBean
import model.FileItem
import java.util.Calendar
import java.util.Date

fun View.setTopMargin(marginTop: Int) {
    // The view must already carry MarginLayoutParams; any other params type, or none, makes this
    // cast throw.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.leftMargin,
        marginTop,
        layoutParams.rightMargin,
        layoutParams.bottomMargin
    )
    // Reassigning the params is what makes the view request a new layout; changing the margins
    // alone does not.
    setLayoutParams(layoutParams)
}

/** The same top margin, in the view-last form the animation dialog calls. */
fun setTopMargin(marginTop: Int, view: View) = view.setTopMargin(marginTop)

fun View.setViewSize(widthPx: Int, heightPx: Int) {
    val layoutParams = layoutParams
    layoutParams.width = widthPx
    layoutParams.height = heightPx
    this.layoutParams = layoutParams
}

object FileListBuilder {

    /** The installed apps of the file index as path items, for the scan dialogs to show. */
    fun buildTopicsToItems(context: Context): List<FileItem> =
        FileCacheManager.instance.getCachedList("APP_KEY").map { FileItem(it.path) }

    fun buildGroupedItems(list: List<FileBean>): ArrayList<FileItem> {
        val allData = arrayListOf<FileItem>()
        // Placeholder only: allData starts empty, so the first bean always misses the lookup and
        // replaces it.
        var currentTitleItem = FileItem(fileType = 0, type = "", isDelete = false, file = null, groupTitleItem = null)
        list.forEach {
            val fileTime = it.lastModified
            val type = if (fileTime == 0L) {
                ""
            } else {
                // e.g. a file that is not today or yesterday but counts as recent, modified 3.5
                // days ago, gives elapsed / 86400000 = 3 and the label "3天前".
                val elapsed = System.currentTimeMillis() - fileTime
                if (DateFormatUtil.isToday(fileTime) && elapsed < 86400000L) {
                    "今日"
                } else if (DateFormatUtil.isYesterday(fileTime)) {
                    "昨天"
                } else if (DateFormatUtil.isRecent(fileTime)) {
                    "${elapsed / 86400000L}天前"
                } else {
                    // Same-year dates and dates from other years use different formats
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = fileTime
                    val year = calendar.get(Calendar.YEAR)
                    calendar.timeInMillis = System.currentTimeMillis()
                    if (year == calendar.get(Calendar.YEAR)) {
                        DateFormatUtil.currentYearFormat.format(Date(fileTime))
                    } else {
                        DateFormatUtil.pastYearFormat.format(Date(fileTime))
                    }
                }
            }
            // A label seen before reuses its existing title row instead of adding a second one,
            // but file rows still link to currentTitleItem, the last title created.
            val titleItem = allData.firstOrNull { item ->
                item.fileType == 0 && item.type == type
            }
            if (titleItem == null) {
                currentTitleItem = FileItem(fileType = 0, type = type, isDelete = false, file = null, groupTitleItem = null)
                allData.add(currentTitleItem)
            }
            allData.add(
                FileItem(
                    fileType = 1,
                    type = "",
                    isDelete = false,
                    file = it,
                    groupTitleItem = currentTitleItem
                )
            )
        }
        return allData
    }
}
