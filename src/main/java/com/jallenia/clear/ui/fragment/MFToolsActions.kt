/*
 * Each subclass fixes one target activity. invoke starts that activity from the fragment's
 * context, and passes no extras.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.BatteryCoolingActivity
import com.jallenia.clear.ui.activity.BatteryRankActivity
import com.jallenia.clear.ui.activity.FindVirusActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.jallenia.clear.ui.activity.TrashClearActivity

/** The MFTools entries after their rewarded video: each opens the screen its label names. */
internal open class MFToolsOpenAction(
    private val fragment: MFToolsFragment,
    private val target: Class<*>
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached when the action runs.
        val context = fragment.requireContext()
        // A plain start with no flags or result, so the new screen opens on top of the current
        // task.
        context.startActivity(Intent(context, target))
    }
}

/** 去瘦身 */
internal class NotificationGrantCallback(fragment: MFToolsFragment) :
    MFToolsOpenAction(fragment, SlimmingDownActivity::class.java)

/** 手机加速: clears the cached junk. */
internal class DeleteCacheGrantCallback(fragment: MFToolsFragment) :
    MFToolsOpenAction(fragment, TrashClearActivity::class.java)

/** 电池降温 */
internal class DcjwAction(fragment: MFToolsFragment) :
    MFToolsOpenAction(fragment, BatteryCoolingActivity::class.java)

/** 耗电排行 */
internal class HdpxAction(fragment: MFToolsFragment) :
    MFToolsOpenAction(fragment, BatteryRankActivity::class.java)

/** 恶意软件检测 */
internal class EyrjjcAction(fragment: MFToolsFragment) :
    MFToolsOpenAction(fragment, FindVirusActivity::class.java)
