package com.ralterix.android.tools.widget.traffic

import androidx.fragment.app.Fragment

/** Plain form of a tools-library page this build only names. */
class TrafficRestrictionFragment : Fragment() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onRestrictionItemClick(result: com.ralterix.android.tools.network.model.TrafficRestrictionResult, fragment: TrafficRestrictionFragment, view: android.view.View) {}
    }
}
