package com.ralterix.android.tools.widget.yunshi

import androidx.fragment.app.Fragment

/** Plain form of a tools-library page this build only names. */
class YunShiFragment : Fragment() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun handleScrollChange(fragment: YunShiFragment, view: androidx.core.widget.NestedScrollView, i: Int, i2: Int, i3: Int, i4: Int) {}
    }
}
