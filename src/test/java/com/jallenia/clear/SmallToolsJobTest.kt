/*
 * Hosts ToolsFragment in a plain FragmentActivity, lays out its tools list and clicks the row at
 * position 4. The click must start BMILibActivity with activity_bmi passed in the
 * PlainLibActivity.EXTRA_LAYOUT extra.
 */
package com.jallenia.clear

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.clear.ui.fragment.ToolsFragment
import com.ralterix.android.tools.base.PlainLibActivity
import com.ralterix.android.tools.bmi.BMILibActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small-tools list opens the tool whose title is tapped, with its layout. */
@RunWith(RobolectricTestRunner::class)
class SmallToolsJobTest {

    @Test
    fun tappingToolOpensIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ToolsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The tools RecyclerView is taken as the first child of the fragment's root view.
        val list = (fragment.binding.root as android.view.ViewGroup).getChildAt(0) as RecyclerView
        list.measure(0, 0)
        // Measuring and laying the list out at 1080 by 1920 creates holders for the first rows, so
        // position 4 can be clicked.
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(BMILibActivity::class.java.name, started.component!!.className)
        // The layout extra defaults to 0 when absent, so a missing extra fails the equality.
        assertEquals(R.layout.activity_bmi, started.getIntExtra(PlainLibActivity.EXTRA_LAYOUT, 0))
    }
}
