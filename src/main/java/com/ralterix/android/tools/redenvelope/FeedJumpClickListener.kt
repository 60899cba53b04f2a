/*
 * Click handler that in mode 0 passes a callback and a dialog to RewardDialogUtils. Any other mode
 * opens a FeedBean's jump target through AppUrlProvider. The data and context fields are untyped
 * and are cast to what each mode needs.
 */
package com.ralterix.android.tools.redenvelope

import android.app.Dialog
import android.content.Context
import android.view.View
import com.ralterix.android.ad.repository.model.FeedBean
import config.AppUrlProvider

class FeedJumpClickListener(
    @JvmField val mode: Int,
    @JvmField val data: Any?,
    @JvmField val context: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> RewardDialogUtils.runRewardAndDismissReward(data as () -> Unit, context as Dialog, view)
            else -> {
                // A null jumpUrl or an empty one, with length 0, skips the jump entirely, so a tap
                // on that item does nothing.
                val bean = data as FeedBean
                val ctx = context as Context
                val jumpUrl = bean.jumpUrl
                // Only jump when the feed item carries a target URL
                if (jumpUrl != null && jumpUrl.length != 0) {
                    // A null jumpType is passed on as an empty string instead of being rejected.
                    AppUrlProvider.openJump(
                        ctx,
                        bean.jumpType ?: "",
                        bean.jumpUrl ?: ""
                    )
                }
            }
        }
    }
}
