/*
 * Writes text files under external storage, indexes them, and lets RepeatBixFileClearActivity
 * group them by content during 2 s of looper time. fileItems holds the groups; each group's items
 * carry isSelected, which the tests set directly instead of tapping rows. startBgLayout is the
 * delete control: with a selection it deletes the checked paths and starts the screen again, and
 * with none it deletes nothing and starts nothing.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Files of the same content are grouped as duplicates; the checked copies are deleted after the rewarded video. */
@RunWith(RobolectricTestRunner::class)
class DuplicateFileCleanJobTest {

    private fun file(path: String, content: String) = externalFile(path).apply { writeText(content) }

    /**
     * The intent parameter lets the first test run the very intent the screen fired when it
     * restarted.
     */
    private fun scan(intent: Intent = Intent(RuntimeEnvironment.getApplication(), RepeatBixFileClearActivity::class.java)): RepeatBixFileClearActivity {
        val activity = Robolectric.buildActivity(RepeatBixFileClearActivity::class.java, intent).setup().get()
        runLooperFor(2_000)
        return activity
    }

    @Test
    fun checkedDuplicateIsDeletedAndTheRestartedScreenNoLongerListsIt() {
        val original = file("Documents/report.txt", "quarterly numbers")
        val copy = file("Download/report(1).txt", "quarterly numbers")
        indexFiles("TXT_KEY", original, copy)
        val activity = scan()

        // single() also asserts the original and its copy formed exactly one group.
        val group = activity.fileItems.single()
        // Only the copy is checked; the original is matched by path and left unchecked.
        group.items.first { it.path == copy.path }.isSelected = true
        activity.binding.startBgLayout.performClick()

        assertFalse(copy.exists())
        assertTrue(original.exists())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RepeatBixFileClearActivity::class.java.name, next.component!!.className)
        // With the copy gone, the original has no twin, so the new run finds no group.
        assertEquals(0, scan(next).fileItems.size)
    }

    @Test
    fun groupsAreFilesOfEqualContentAndAFileIndexedTwiceIsNotItsOwnDuplicate() {
        val a = file("a/one.txt", "same")
        val b = file("b/two.txt", "same")
        val c = file("c/three.txt", "different")
        val d = file("d/four.txt", "alone")
        indexFiles("TXT_KEY", a, b, c, d)
        // d is indexed under two keys and so appears twice; it must not pair with itself, and c
        // differs in content from everything else.
        indexFiles("BIG_KEY", d)

        val groups = scan().fileItems.map { g -> g.items.map { File(it.path).name }.toSet() }

        // Only one.txt and two.txt share content, so they form the only group.
        assertEquals(listOf(setOf("one.txt", "two.txt")), groups)
    }

    @Test
    fun deleteWithNothingCheckedKeepsEveryFile() {
        val a = file("a/one.txt", "same")
        val b = file("b/two.txt", "same")
        indexFiles("TXT_KEY", a, b)
        val activity = scan()

        activity.binding.startBgLayout.performClick()

        assertTrue(a.exists() && b.exists())
        // No restart intent is fired when nothing is checked.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deletingEveryCopyOfTheOnlyGroupEmptiesTheList() {
        val a = file("a/one.txt", "same")
        val b = file("b/two.txt", "same")
        indexFiles("TXT_KEY", a, b)
        val activity = scan()

        activity.fileItems.single().items.forEach { it.isSelected = true }
        activity.binding.startBgLayout.performClick()
        // 500 ms lets the screen apply the delete before the list and the control are checked.
        runLooperFor(500)

        assertFalse(a.exists() || b.exists())
        assertEquals(0, activity.fileItems.size)
        // INVISIBLE hides the control but keeps its layout space.
        assertEquals(View.INVISIBLE, activity.binding.startBgLayout.visibility)
    }
}
