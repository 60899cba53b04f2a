/*
 * Turns a plain callback into a coroutine start. Each call launches its own SpeedClickCoroutine in
 * the fragment's scope, over the same deferred and float refs.
 */
package app.callback

import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SpeedLaunchAction(
    private val fragment: ToolBoxKeyFragment,
    private val deferred: Deferred<Boolean>,
    private val startSize: Ref.FloatRef,
    private val endSize: Ref.FloatRef,
) : () -> Unit {
    override operator fun invoke() {
        fragment.launch {
            SpeedClickCoroutine(deferred, startSize, endSize, fragment).invoke()
        }
    }
}
