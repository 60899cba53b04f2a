// Stand-in for NCalendar's CalendarAdapter (com.necer.painter), which no registry here serves: makes
// and binds one day's view of the calendar stand-in.
package com.necer.painter

import android.content.Context
import android.view.View
import org.joda.time.LocalDate

abstract class CalendarAdapter {

    abstract fun getCalendarItemView(context: Context): View

    abstract fun onBindToadyView(view: View, localDate: LocalDate, selectedDateList: List<LocalDate>)

    abstract fun onBindCurrentMonthOrWeekView(view: View, localDate: LocalDate, selectedDateList: List<LocalDate>)
}
