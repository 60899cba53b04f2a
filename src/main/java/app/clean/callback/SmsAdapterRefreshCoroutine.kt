/*
 * Refreshes the SMS list adapter and, when the adapter then holds no items, shows the default
 * empty view.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.CommonSmsListActivity
import app.util.EmptyViewHelper

object SmsAdapterRefreshCoroutine {
    
    suspend operator fun CommonSmsListActivity.invoke() {
        this.mAdapter.notifyDataSetChanged()
        val expandableItemCount = this.mAdapter.data.size
        if (expandableItemCount == 0) EmptyViewHelper.showDefaultEmptyView(this, this.mAdapter)
    }
}
