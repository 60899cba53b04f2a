package com.ralterix.android.tools.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date text of the calendar screens. */
object CalendarTimeUtil {

    /** "yyyy-MM-dd" text to its date. */
    fun dateStringToDate(date: String): Date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!
}
