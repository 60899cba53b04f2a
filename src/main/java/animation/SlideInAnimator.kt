/*
 * Builds a slide-in animation for list items, and separately acts as a Gson object constructor
 * that returns a new, empty ConcurrentHashMap on each call.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation
import com.google.gson.internal.ObjectConstructor
import java.util.concurrent.ConcurrentHashMap

class SlideInAnimator : ObjectConstructor<Any>, BaseAnimation {
    companion object {
        @JvmField
        var names: Array<String>? = null
        @JvmField
        var counter: Int = 0
        @JvmField
        var timestamp: Long = 0
    }

    override fun animators(view: View): Array<Animator> {
        // The item starts one root-view width to the left and ends at its laid-out place; a 1080
        // px wide root starts it at -1080 px.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            *floatArrayOf((-view.getRootView().getWidth()).toFloat(), 0f)
        )
        animator.setDuration(400)
        // A factor of 1.8 makes the slowdown stronger than the default of 1.0, so most of the 400
        // ms travel happens early.
        animator.setInterpolator(DecelerateInterpolator(1.8f))
        return arrayOf<Animator>(animator)
    }

    override fun construct(): ConcurrentHashMap<*, *> {
        return ConcurrentHashMap<Any?, Any?>()
    }
}
