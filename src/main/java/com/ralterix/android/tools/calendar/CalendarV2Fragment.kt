package com.ralterix.android.tools.calendar

import androidx.fragment.app.Fragment

/** Plain form of a tools-library page this build only names. */
class CalendarV2Fragment : Fragment() {

    /** The handlers its callers name: the plain screen has no controls of its own, so they change nothing. */
    companion object {
        fun onMonthChanged(fragment: CalendarV2Fragment, year: Int, month: Int) {}
    }
}
