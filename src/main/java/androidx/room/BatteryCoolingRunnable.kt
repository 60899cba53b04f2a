/*
 * Executes one deferred call per opcode, casting target to each branch's type. Any opcode above 2
 * or below 0 switches a BatteryCoolingActivity into its finished look: it replaces the battery
 * image, then restyles the status text and sets its label.
 */
package androidx.room

import android.graphics.Color
import com.jallenia.clear.databinding.ActivityBatteryCoollingBinding
import com.jallenia.clear.ui.activity.BatteryCoolingActivity
import com.google.android.material.motion.MaterialBackOrchestrator
import com.whxm.memorycleanerking.R

// Runs one of several posted actions, selected by opcode.
class BatteryCoolingRunnable(val opcode: Int, val target: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> MultiInstanceInvalidationClient.a(target as MultiInstanceInvalidationClient)
            1 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            2 -> (target as () -> Unit)()
            else -> {
                BatteryCoolingActivity.defaultIndex
                // The fill color is set on tvStatus's shapeBuilder before into is handed tvStatus,
                // and both steps are skipped when shapeBuilder is null. The colors are ARGB hex
                // strings, and Color.parseColor throws IllegalArgumentException on a malformed
                // one.
                with(target as BatteryCoolingActivity){
                    (getMDataBinding() as ActivityBatteryCoollingBinding).ivBattery.h()
                    (getMDataBinding() as ActivityBatteryCoollingBinding).ivBattery.setImageResource(R.mipmap.icon_battery_finish)
                    (getMDataBinding() as ActivityBatteryCoollingBinding).tvStatus.shapeBuilder?.solidColor = Color.parseColor("#FFFFFFFF")
                    (getMDataBinding() as ActivityBatteryCoollingBinding).tvStatus.text = "降温已完成"
                    (getMDataBinding() as ActivityBatteryCoollingBinding).tvStatus.setTextColor(Color.parseColor("#FF2367FF"))
                    (getMDataBinding() as ActivityBatteryCoollingBinding).tvStatus.shapeBuilder?.into((getMDataBinding() as ActivityBatteryCoollingBinding).tvStatus)
                }
            }
        }
    }
}
