/*
 * Highlights the tapped tab and switches the document list to that tab's type. The label and
 * underline collections are walked by index, and only the entry at position is emphasised. Then
 * currentType is read from typeNames at that same index, and setupList rebuilds the list, so the
 * three collections must line up by index.
 */
package app.clean.callback

import android.graphics.Color
import android.view.View
import com.jallenia.clear.ui.activity.DocumentActivity

class DocumentTabClickListener(private val activity: DocumentActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        var index = 0
        val it = activity.tabTexts.iterator()
        while (it.hasNext()) {
            val index2 = index + 1
            val tv = it.next()
            if (index == position) {
                // The selected label colour depends on the running package name; any other package
                // gets dark grey.
                if (activity.packageName == "com.csxm.cleanpunchy") {
                    tv.setTextColor(Color.parseColor("#FF24C750"))
                } else {
                    tv.setTextColor(Color.parseColor("#FF333333"))
                }
            } else {
                tv.setTextColor(Color.parseColor("#FF999999"))
            }
            index = index2
        }
        val it2 = activity.tabLines.iterator()
        var index3 = 0
        while (it2.hasNext()) {
            val index4 = index3 + 1
            val line = it2.next()
            if (index3 == position) {
                line.setVisibility(0)
            } else {
                // Unselected underlines become INVISIBLE (4), not GONE, so they keep their space
                // and the tab row does not shift.
                line.setVisibility(4)
            }
            index3 = index4
        }
        activity.currentType = activity.typeNames[position].toString()
        activity.setupList()
    }
}
