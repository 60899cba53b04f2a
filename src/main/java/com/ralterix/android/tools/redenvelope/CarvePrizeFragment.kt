package com.ralterix.android.tools.redenvelope

import androidx.fragment.app.Fragment

/** The carve-up prize screen of CarvePrizeActivity, in its plainest form. */
class CarvePrizeFragment : Fragment() {
    companion object {
        fun getInstance() = CarvePrizeFragment()
    }
}
