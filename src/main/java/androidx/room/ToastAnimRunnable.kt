package androidx.room

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.jallenia.clear.ui.activity.NetWorkLibActivity
import com.whxm.memorycleanerking.R

// Runs one of several posted actions with two arguments, selected by opcode.
class ToastAnimRunnable(val opcode: Int, val owner: Any, val payload: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> QueryInterceptorDatabase.b(owner as QueryInterceptorDatabase, payload as String)
            // Here owner must be an Activity, but in the default branch it must be a View.
            1 ->  Toast.makeText(owner as Activity, payload as String, Toast.LENGTH_SHORT).show()
            else -> {
                NetWorkLibActivity.DEFAULT_VALUE
                // The pivot comes from the owner view, the animation runs on another view of the activity.
                (payload as NetWorkLibActivity).findViewById<View>(R.id.must_rotation2_any).startAnimation(
                    RotateAnimation(0F, 360F, Animation.ABSOLUTE, ((owner as View).width / 2).toFloat(),
                        Animation.ABSOLUTE, (owner.height / 2).toFloat()).apply {
                        // One full turn takes 500 ms, and it repeats until cleared.
                        duration = 500
                        repeatCount = RotateAnimation.INFINITE
                    })
            }
        }

    }
}
