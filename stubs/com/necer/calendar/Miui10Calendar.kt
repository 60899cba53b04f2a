// Stand-in for NCalendar's Miui10Calendar (com.necer.calendar), which no registry here serves: a grid
// of the current month's days (Sunday first), each made and bound by the calendar adapter when it is
// set; once the view is attached, the change listener hears of today, as NCalendar's first change.
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.Space
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.CalendarAdapter
import org.joda.time.LocalDate

class Miui10Calendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    private var listener: OnCalendarChangedListener? = null

    init {
        columnCount = 7
    }

    fun setCalendarAdapter(calendarAdapter: CalendarAdapter?) {
        removeAllViews()
        val adapter = calendarAdapter ?: return
        val today = LocalDate.now()
        repeat(today.withDayOfMonth(1).dayOfWeek % 7) { addView(Space(context), cell()) }
        for (day in 1..today.dayOfMonth().maximumValue) {
            val date = today.withDayOfMonth(day)
            val item = adapter.getCalendarItemView(context)
            if (date == today) adapter.onBindToadyView(item, date, listOf(today))
            else adapter.onBindCurrentMonthOrWeekView(item, date, listOf(today))
            addView(item, cell())
        }
    }

    /** A cell of the seven equal-weight columns. */
    private fun cell() = LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply { width = 0 }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post {
            val today = LocalDate.now()
            listener?.onCalendarChange(this, today.year, today.monthOfYear, today, DateChangeBehavior.INITIALIZE)
        }
    }
}
