/*
 * Routes a view click to one of nine handlers, chosen by the actionId given at construction. The
 * target is cast to the type that id expects, so a mismatched id and target pair throws
 * ClassCastException only when the click happens. Id 0 toggles select-all in a video fragment. Ids
 * 1 to 5 pass the target and the clicked view to static handlers. Ids 6 to 8 re-click a TextView,
 * go back or finish. Every other id falls to the else branch and finishes a
 * PictureSimilarActivity.
 */
package app.callback

/**
 * 合并自: DepthVideoFragment全选[0], FestivalAndSolarTermActivity[1],
 * LoanCountLibActivity[2], PingLibActivity[3], SpeedTestActivity[4], WebUtilLibActivity[5],
 * TextView[6], DestroyFileActivity[7], MusicActivity[8], PictureSimilarActivity[9]
 */
class ClickActionListener(private val actionId: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (actionId) {
            0 -> {
                val fragment = target as com.jallenia.clear.ui.fragment.DepthVideoFragment
                // The flag is flipped first and every parent and child then copies it, so a partly
                // selected list becomes fully selected or fully cleared depending only on the old
                // flag.
                fragment.hasSelection = !fragment.hasSelection
                fragment.displayList.forEach { parentItem ->
                    parentItem.isSelected = fragment.hasSelection
                    // A parent whose items list is null is still marked, but it adds nothing to
                    // setItemSelected.
                    parentItem.items?.forEach { childItem ->
                        childItem.isSelect = fragment.hasSelection
                        fragment.setItemSelected(childItem, childItem.isSelect)
                    }
                }
                (if (fragment.hasSelection) fragment.binding.ivSelectAllIco.setImageResource(com.whxm.memorycleanerking.R.mipmap.icon_auth_select) else fragment.binding.ivSelectAllIco.setImageResource(com.whxm.memorycleanerking.R.mipmap.icon_auth_unselect))
                // The whole list is redrawn once, after all flags are set; nothing is redrawn when
                // adapter is null.
                fragment.adapter?.run { notifyDataSetChanged() }
            }
            1 -> com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity.onSecondaryClick(target as com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity, view)
            2 -> com.ralterix.android.tools.loan.LoanCountLibActivity.onViewClick(target as com.ralterix.android.tools.loan.LoanCountLibActivity, view)
            3 -> com.ralterix.android.tools.netlib.PingLibActivity.onTertiaryClick(target as com.ralterix.android.tools.netlib.PingLibActivity, view)
            4 -> com.ralterix.android.tools.netlib.SpeedTestActivity.onViewClick(target as com.ralterix.android.tools.netlib.SpeedTestActivity, view)
            5 -> com.ralterix.android.tools.webutil.WebUtilLibActivity.onViewClick(target as com.ralterix.android.tools.webutil.WebUtilLibActivity, view)
            // performClick fires whatever listener the TextView itself has.
            6 -> (target as android.widget.TextView).performClick()
            7 -> (target as com.jallenia.clear.ui.activity.DestroyFileActivity).onBackPressed()
            8 -> (target as com.jallenia.clear.ui.activity.MusicActivity).finish()
            else -> (target as com.jallenia.clear.ui.activity.PictureSimilarActivity).finish()
        }
    }
}
