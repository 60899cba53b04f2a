/*
 * Switches the finish screen to its success state. The animation is stopped and an icon is picked
 * by statusType (0 or 1–2); other values keep the current image. llSucceed is then shown and
 * llInfo removed from the layout.
 */
package app.clean.callback

import com.jallenia.clear.ui.activity.MFSucceedActivity
import com.whxm.memorycleanerking.R

class SucceedViewUpdater(private val activity: MFSucceedActivity) : Runnable {
    override fun run() {
        activity.binding.animView.cancelAnimation()
        when (activity.statusType) {
            0 -> activity.binding.ivSucceed.setImageResource(R.mipmap.icon_succeed_wx)
            1, 2 -> activity.binding.ivSucceed.setImageResource(R.mipmap.icon_succeed_qq)
        }
        val linearLayout = activity.binding.llSucceed
        linearLayout.setVisibility(0)
        val linearLayout2 = activity.binding.llInfo
        linearLayout2.setVisibility(8)
    }
}
