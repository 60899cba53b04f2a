/*
 * When the wheel's spin animation ends, clears the spinning flag and maps the final angle to one
 * of eight reward labels shown in tvResult.
 */
package app.clean.callback

import android.animation.Animator
import com.jallenia.clear.databinding.ActivityLuckyWheelBinding
import com.jallenia.clear.ui.activity.LuckyWheelActivity

class LuckyWheelAnimatorListener(val activity: LuckyWheelActivity) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.isSpinning = false
        val binding: ActivityLuckyWheelBinding = activity.binding
        // Only the fractional part of startAngle counts, as a share of one turn: 2.3 gives 0.3 ×
        // 360 = 108 degrees, in the 67.5–112.5 sector.
        val adaptedAngle = (activity.startAngle % 1f) * 360
        val reward = when (adaptedAngle) {
            in 0f..22.5f -> "竞走"
            in 22.5f..67.5f -> "散步"
            in 67.5f..112.5f -> "羽毛球"
            in 112.5f..157.5f -> "瑜伽"
            in 157.5f..202.5f -> "爬楼梯"
            in 202.5f..247.5f -> "骑行"
            in 247.5f..292.5f -> "跳绳"
            in 292.5f..337.5f -> "慢跑"
            else -> "竞走"
        }
        binding.tvResult.setText(reward)

    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
