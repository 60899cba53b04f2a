/*
 * Starts the clean task on the main dispatcher, running ClearFilesFlow with the new coroutine's
 * scope, and keeps its Job in mCleanTask.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.QQClearActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object QQClearLoadAdCoroutine {
    
    suspend fun QQClearActivity.invoke() {
        // 以 Activity 作为协程作用域，在主线程启动后续的 loadAd 代码块
        mCleanTask = launch(Dispatchers.Main) { ClearFilesFlow(this@invoke).run(this) }
    }
}
