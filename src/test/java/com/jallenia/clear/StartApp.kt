package com.jallenia.clear

import android.app.Activity
import com.android.providers.telephony.SmsProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.startup.InitializationProvider
import androidx.fragment.app.FragmentActivity
import com.jallenia.clear.ui.activity.ClearSplashActivity
import com.jallenia.clear.ui.main.MainActivity
import com.whxm.memorycleanerking.R
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README "Start"): App starts, the launcher activity opens, the launcher chain
 * is followed as a user does (agree to the privacy dialog, back out of the two start-flow pages)
 * and the visible screen of each step is printed: activity, then each visible view's id and text.
 * The host's providers the jobs read (media store, SMS) are their stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        registerMediaStore()
        Robolectric.setupContentProvider(SmsProvider::class.java, "sms")
        // The system creates the manifest's startup provider at process start (AppInitializer,
        // ProcessLifecycleOwner); Robolectric only on first use.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.whxm.memorycleanerking.androidx-startup")
        var activity: Activity = Robolectric.buildActivity(ClearSplashActivity::class.java).setup().get()
        idle()
        print(activity)
        agreement(activity)?.view?.findViewById<View>(R.id.buAgree)?.performClick()
        idle()
        while (activity !is MainActivity) {
            activity = next(activity) ?: break
            print(activity)
            if (activity !is MainActivity) {
                @Suppress("DEPRECATION")
                activity.onBackPressed()
                idle()
            }
        }
    }

    companion object {
        /** Lets background work and the main looper's due messages (up to a few seconds) run. */
        fun idle() {
            repeat(3) {
                Thread.sleep(300)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            }
        }

        fun agreement(activity: Activity): DialogFragment? =
            (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("agreement") as? DialogFragment

        /** Opens the activity the given one started last, the way the system would. */
        @Suppress("UNCHECKED_CAST")
        fun next(from: Activity): Activity? {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
        }

        fun print(activity: Activity) {
            println("== " + activity.javaClass.name)
            dump(activity.window.decorView, 1)
            agreement(activity)?.dialog?.window?.decorView?.let { println("  [dialog agreement]"); dump(it, 2) }
        }

        private fun dump(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            if (id != null || text != null) {
                println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
    }
}
