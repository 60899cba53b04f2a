/*
 * Starts endless animations on a view: scaleAnimation pulses it, remote spins it, and
 * removeAnimation stops either by clearing the view's animation.
 */
package com.ralterix.android.tools.redenvelope

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

object MyAnimationUtils {
    /** Pulses the view (buttons) until removeAnimation. */
    fun scaleAnimation(view: View) {
        // Pivots at 0.5 of the view's own size, its centre, so it grows 10% evenly each way.
        val animation = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 600
        animation.repeatCount = Animation.INFINITE
        // With REVERSE each 600 ms grow is followed by a 600 ms shrink.
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    /** Turns the view (the light behind the gift) round and round. */
    fun remote(view: View) {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 3000
        animation.repeatCount = Animation.INFINITE
        // Linear keeps the spin at even speed across repeats.
        animation.interpolator = LinearInterpolator()
        view.startAnimation(animation)
    }

    fun removeAnimation(view: View) {
        view.clearAnimation()
    }
}
