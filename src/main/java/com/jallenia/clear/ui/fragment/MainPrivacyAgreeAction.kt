/*
 * Records the privacy agreement in AdLocalCache, initializes PrivacyConfig with the fragment's
 * context, then logs and reports a policy_agree analytics event. Any Exception thrown while
 * logging or reporting is caught and printed, so it cannot undo the stored agreement.
 */
package com.jallenia.clear.ui.fragment

import analytics.AnalyticsConstants
import com.jallenia.clear.App
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.umeng.analytics.MobclickAgent
import privacy.PrivacyConfig

class MainPrivacyAgreeAction(
    val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        AdLocalCache.setPrivacyAgree(true)
        PrivacyConfig.init(fragment.requireContext())
        try {
            val logArgs = arrayOf<Any>("MobClickEvent", "policy_agree")
            com.didichuxing.doraemonkit.util.LogUtils.e(*logArgs)
            val context =  App.globalContext
            MobclickAgent.onEvent(context, "policy_agree", AnalyticsConstants.eventValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
