package com.ralterix.android.tools.netlib

import androidx.fragment.app.Fragment

/** Plain form of a tools-library page this build only names. */
class ClassFragment : Fragment() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onViewClick(fragment: ClassFragment, view: android.view.View) {}
    }
}
