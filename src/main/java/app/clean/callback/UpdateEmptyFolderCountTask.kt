/*
 * Shows the activity's clean count minus the removed items, so a count of 10 with 3 removed shows
 * "7个".
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.RootCleanActivity

class UpdateEmptyFolderCountTask(
    private val activity: RootCleanActivity
) {
    fun update(removed:Int){
        activity.binding.tvCount.text = (activity.getCleanCount()-removed).toString()+"个"

    }
}
