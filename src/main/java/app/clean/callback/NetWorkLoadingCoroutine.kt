/*
 * Runs a three-stage loading sequence on NetWorkLibActivity, where each stage waits two seconds,
 * then stops and hides its spinner and shows its result view. The last stage also hides the
 * content area and shows the restart and network-state views. Views are changed directly after
 * each delay, so the coroutine has to run on the main thread.
 */
package app.clean.callback

import android.view.View
import com.jallenia.clear.ui.activity.NetWorkLibActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.delay

class NetWorkLoadingCoroutine(
    private val activity: NetWorkLibActivity
) {
    suspend fun run() {
        // loadingStep takes the values 0, 1 and 2, and each pass waits first, so the results
        // appear at about 2 s, 4 s and 6 s.
        for (loadingStep in 0 until 3) {
            delay(2000)
            when (loadingStep) {
                0 -> {
                    // The spinner's animation is cleared before the view is set to GONE.
                    activity.findViewById<View>(R.id.must_rotation_any).clearAnimation()
                    activity.findViewById<View>(R.id.must_rotation_any).visibility = View.GONE
                    activity.findViewById<View>(R.id.must_result_any).visibility = View.VISIBLE
                }

                1 -> {
                    activity.findViewById<View>(R.id.must_rotation2_any).clearAnimation()
                    activity.findViewById<View>(R.id.must_rotation2_any).visibility = View.GONE
                    activity.findViewById<View>(R.id.must_result2_any).visibility = View.VISIBLE
                }

                2 -> {
                    activity.findViewById<View>(R.id.must_rotation3_any).clearAnimation()
                    activity.findViewById<View>(R.id.must_rotation3_any).visibility = View.GONE
                    activity.findViewById<View>(R.id.must_result3_any).visibility = View.VISIBLE
                    activity.findViewById<View>(R.id.must_content_any).visibility = View.GONE
                    activity.findViewById<View>(R.id.must_restart_any).visibility = View.VISIBLE
                    activity.findViewById<View>(R.id.must_net_state_any).visibility = View.VISIBLE
                }
            }
        }
    }
}
