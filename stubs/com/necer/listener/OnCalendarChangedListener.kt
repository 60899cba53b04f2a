// Stand-in for NCalendar's OnCalendarChangedListener (com.necer.listener), which no registry here
// serves: told the year, month and date the calendar shows.
package com.necer.listener

import android.view.View
import com.necer.enumeration.DateChangeBehavior
import org.joda.time.LocalDate

fun interface OnCalendarChangedListener {
    fun onCalendarChange(baseCalendar: View, year: Int, month: Int, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior)
}
