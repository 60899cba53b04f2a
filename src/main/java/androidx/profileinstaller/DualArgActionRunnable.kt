/*
 * Dispatches one deferred call chosen by opcode, casting the two stored arguments to the types
 * that branch expects, so a wrong pairing throws ClassCastException when run rather than when
 * constructed. Opcodes 0 to 2 have their own branches, and any other value, negatives included,
 * takes the QQClearActivity feed-ad branch.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.ViewGroup
import com.jallenia.clear.ui.activity.QQClearActivity
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.necer.calendar.NCalendar
import app.ad2.AdLoaders
import calendar.ResultFunction

// Runs one of several posted actions with two arguments, selected by opcode.
class DualArgActionRunnable(val opcode: Int, val first: Any,val second: Any): Runnable {
    override fun run() {
        when (opcode) {
            0 -> ProfileInstallerInitializer.a(first as ProfileInstallerInitializer, second as Context)
            1 -> AudioRendererEventListener.EventDispatcher.h(
                first as AudioRendererEventListener.EventDispatcher, second as Exception)
            2 -> {
                with(first as NCalendar){
                    b.y = j(second as ResultFunction)
                }
            }
            else -> with(first as QQClearActivity){AdLoaders.loadFeedAd(this, second as ViewGroup)}
        }
    }
}
