/*
 * Writes the Long it receives into the must_content3_tv view as a network delay in milliseconds.
 */
package app.clean.callback

import android.widget.TextView
import com.jallenia.clear.ui.activity.NetWorkLibActivity
import com.whxm.memorycleanerking.R

class NetworkLatencyCallback(
    private val activity: NetWorkLibActivity
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        val textView = activity.findViewById<TextView>(R.id.must_content3_tv)
        textView.text = "网络延迟${id}ms"
    }
}
