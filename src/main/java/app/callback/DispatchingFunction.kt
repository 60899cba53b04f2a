/*
 * Runs a zero-argument action chosen by kind: kind 0 invokes the captured function, and any other
 * kind launches QQClearLoadAdCoroutine on the main dispatcher in the QQClearActivity's scope. Both
 * paths return Unit.
 */
package app.callback

import com.jallenia.clear.ui.activity.QQClearActivity
import app.clean.callback.QQClearLoadAdCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchingFunction(val kind: Int, val captured: Any) : Function0<Any> {
    override fun invoke(): Any {
        if (kind != 0) {
            val act = captured as QQClearActivity
            // The launch returns without waiting, so invoke finishes before the ad coroutine runs.
            act.launch(Dispatchers.Main) { with(QQClearLoadAdCoroutine) { act.invoke() } }
        } else {
            (captured as Function0<*>).invoke()
        }
        return Unit
    }
}
