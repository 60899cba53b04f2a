/*
 * Runs SmsGroupingCoroutine and then SmsAdapterRefreshCoroutine in order; each withContext
 * suspends until its block returns, so the refresh starts only after grouping has finished.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.CommonSmsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SmsListLoadCoroutine {
    
    suspend fun CommonSmsListActivity.invoke() {
        val activity = this
        // 在IO线程对短信进行分组
        withContext(Dispatchers.IO) { with(SmsGroupingCoroutine) { activity.invoke() } }
        // 回到主线程刷新列表
        withContext(Dispatchers.Main) { with(SmsAdapterRefreshCoroutine) { activity.invoke() } }
    }
}
