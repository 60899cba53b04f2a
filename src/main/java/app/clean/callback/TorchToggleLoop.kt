/*
 * Blinks the torch by flipping isPending and setting the torch mode to it, waiting
 * flashDelayMillis between flips; a delay of 500 changes the torch every 500 ms.
 */
package app.clean.callback

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import com.jallenia.clear.ui.activity.LightActivity
import kotlinx.coroutines.delay

class TorchToggleLoop(private val activity: LightActivity) {

    // Blinks the torch until flashing is switched off
    suspend fun switchOn() {
        // When flashing is not allowed at the start, nothing is toggled.
        if (!activity.isFlashAllowed) return

        delay(activity.flashDelayMillis)

        while (true) {
            try {
                val cameraId: String? = activity.cameraId
                val cameraManager: CameraManager? = activity.cameraManager
                // A missing camera id or manager skips only this flip, and the loop keeps waiting.
                if (cameraId != null && cameraManager != null) {
                    activity.isPending = !activity.isPending
                    cameraManager.setTorchMode(
                        cameraId,
                        activity.isPending
                    )
                }
            } catch (e: CameraAccessException) {
                // Access errors are printed, and blinking continues.
                e.printStackTrace()
            }

            // The check comes after the flip, so one last flip happens before the loop stops.
            // Cancelling the coroutine also ends the loop at the delay.
            if (!activity.isFlashAllowed) break

            delay(activity.flashDelayMillis)
        }
    }
}
