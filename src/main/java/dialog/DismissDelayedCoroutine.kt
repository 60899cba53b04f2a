/*
 * Suspends for two seconds and then dismisses the wrapped dialog fragment; cancelling the calling
 * coroutine during the delay skips the dismiss.
 */
package dialog

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.delay

/**
 * 弹窗工具协程
 */
class DismissDelayedCoroutine(
    private val fragment: DialogFragment
) {

    /** 两秒后关闭加载弹窗 */
    suspend fun invokeSuspend() {
        delay(2000L)
        fragment.dismiss()
    }
}
