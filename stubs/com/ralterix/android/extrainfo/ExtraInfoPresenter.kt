// Stand-in for the maker's extra-info loader (see ExtraInfoLayout.kt): there is no server to ask,
// so no item is added and no click can happen.
package com.ralterix.android.extrainfo

import kotlinx.coroutines.CoroutineScope

class ExtraInfoPresenter(private val layout: ExtraInfoLayout) {
    fun loadExtraInfo(
        scope: CoroutineScope,
        onInfoClick: (ExtraInfoLayout.ExtraInfo) -> Unit,
        projectId: String,
        appClient: String,
    ) {
        layout.removeAllViews()
    }
}
