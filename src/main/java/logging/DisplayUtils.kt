/*
 * Helpers for placing ad views: the screen density, a width-filling layout, and detaching a view
 * from its parent.
 */
package logging

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object DisplayUtils {
    /**
     * Read from the system resources on each access; 2.0 means one dp is two pixels.
     */
    val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** Makes the ad view fill the container's width. */
    fun prepare(view: View) {
        // Replaces any layout params the view had.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
