/*
 * Updates SpeedActivity's progress view and percent text five times, 500 ms apart, with random
 * values, so it finishes about 2.5 s after starting.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.SpeedActivity
import com.jallenia.clear.ui.activity.speedProgress
import com.jallenia.clear.ui.activity.tvSpeedPercent
import kotlin.random.Random
import kotlinx.coroutines.delay

class SpeedTestCoroutine(private val activity: SpeedActivity) {

    suspend fun run() {
        repeat(5) {
            delay(500)
            // The upper bound is exclusive, so values fall in 10..49.
            val randomValue = Random.nextInt(10, 50)
            activity.binding.speedProgress.setPercent(randomValue)
            activity.binding.tvSpeedPercent.text = randomValue.toString()
        }
    }
}
