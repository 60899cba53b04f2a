/*
 * Callable form of the privacy gate: when the agreement is not yet accepted it builds an
 * AgreementDialog on the host, which must be a MainActivity, wires PrivacyAgreeAction and
 * PrivacyRejectAction to the two choices and shows it under the "agreement" tag.
 */
package com.jallenia.clear.ui.fragment

import com.jallenia.clear.dialog.AgreementDialog
import com.jallenia.clear.ui.main.MainActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache

class PrivacyAgreementCheck(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        if (!AdLocalCache.isPrivacyAgree()) {
            val dialog = AgreementDialog(fragment.requireActivity() as MainActivity, false).apply {
                onAgree = PrivacyAgreeAction(fragment)
                onReject = PrivacyRejectAction(fragment)
            }
            PrivacyCloseAction(fragment)
            dialog.show(fragment.parentFragmentManager, "agreement")
        }
    }
}
