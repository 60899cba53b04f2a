package app.callback

import java.util.Calendar

/** Moves the calendar by amount of field and returns its new time in millis. */
object CalendarUtils {

    fun offsetCalendar(calendar: Calendar, field: Int, amount: Int): Long {
        calendar.add(field, amount)
        return calendar.timeInMillis
    }

    fun shift(calendar: Calendar, field: Int, amount: Int) = offsetCalendar(calendar, field, amount)

    fun addAndGetMillis(calendar: Calendar, field: Int, amount: Int) = offsetCalendar(calendar, field, amount)
}
