package com.ralterix.android.tools.network.model

/** A year's holidays as the holiday server sends them: each entry under its day ("MM-dd"). */
class YearByHoliday(val holiday: Map<String, Holiday>? = null) {
    /** holiday true: a day off; false: a working day moved for a holiday. name is the day's label. */
    class Holiday(val holiday: Boolean = false, val name: String = "")
}
