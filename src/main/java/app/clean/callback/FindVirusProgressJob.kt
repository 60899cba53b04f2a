/*
 * Moves the activity's progress bar up by 10 every half second until it reaches 100, shows the
 * same percentage in the tv_progress text view when it exists, and then calls onFinished once.
 */
package app.clean.callback

import android.widget.TextView
import com.jallenia.clear.ui.activity.FindVirusActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FindVirusProgressJob(
    private val activity: FindVirusActivity,
    private val onFinished: () -> Unit
) {

    suspend fun startProgress() {
        while (true) {
            val binding = activity.binding

            // Starting from 0, this takes ten steps of 500 ms, about five seconds, before the loop
            // breaks.
            if (binding.progressBar.progress < 100) {
                val progress = binding.progressBar.progress + 10
                binding.progressBar.progress = progress
                val tvProgress = binding.root.findViewById<TextView>(R.id.tv_progress)
                tvProgress?.text = "$progress%"

                withContext(Dispatchers.IO) {
                    delay(500)
                }
            } else {
                break
            }
        }
        onFinished.invoke()

    }
}
