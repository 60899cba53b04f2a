/*
 * Adapts a one-argument callback to one of two behaviours, picked by kind. Kind 0 records a
 * latency value on a SpeedTester, then either moves it on to speed step 3 or reports that it has
 * stopped. Any other kind writes the text into a TextView and sets a NewLoanActivity flag.
 */
package app.util

import android.widget.TextView
import com.jallenia.clear.ui.activity.NewLoanActivity
import com.ralterix.android.tools.netlib.NetWorkTestSpeedBean

internal class SpeedResultLambda(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 is the measured latency
                val latencyMs = (p1 as Number).toLong()
                val st = target as SpeedTester
                if (st.speedBean == null) {
                    st.speedBean = NetWorkTestSpeedBean()
                }
                st.speedBean?.netDelay = latencyMs
                @Suppress("UNCHECKED_CAST")
                val callback = extra as (NetWorkTestSpeedBean, Int) -> Unit
                // While the tester is still running, status 8 reports the latency before step 3
                // starts; otherwise status 9 reports a stopped test.
                if (st.running) {
                    callback.invoke(st.speedBean!!, 8)
                    st.runSpeedStep(3, callback)
                } else {
                    st.running = false
                    callback.invoke(st.speedBean!!, 9)
                }
            }
            else -> {
                // p1 is String (UI text)
                val textView = target as TextView
                val text = (p1 as String)
                textView.text = text
                // isEnabled is true only when the text equals this exact label; any other text
                // sets it to false.
                val isBalance = (text == "等额本息(每月等额还款)")
                (extra as NewLoanActivity).isEnabled = isBalance
            }
        }
    }
}
