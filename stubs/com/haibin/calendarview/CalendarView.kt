// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a plain
// view with the month-change listener type the app implements.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }
}
