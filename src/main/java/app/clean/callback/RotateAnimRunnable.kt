/*
 * Starts an endless rotation on the activity's must_rotation_any view, one full turn every 500
 * milliseconds.
 */
package app.clean.callback

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.jallenia.clear.ui.activity.NetWorkLibActivity
import com.whxm.memorycleanerking.R

/**
 * 角度变化
 */
class RotateAnimRunnable(private val target: View, private val activity: NetWorkLibActivity) :
    Runnable {
    override fun run() {
        // The pivot is half of target's width and height in absolute pixels, so a 200 by 100
        // target gives (100, 50); before layout both are zero.
        val rotate = RotateAnimation(
            0F,
            360F,
            Animation.ABSOLUTE, (target.width / 2).toFloat(),
            Animation.ABSOLUTE, (target.height / 2).toFloat()
        )
        rotate.duration = 500
        rotate.repeatCount = Animation.INFINITE
        activity.findViewById<View>(R.id.must_rotation_any).startAnimation(rotate)
    }
}
