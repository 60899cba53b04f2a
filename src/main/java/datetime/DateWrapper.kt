package datetime

import java.util.Date

/** A calendar day, as the calendar screens hand it on. */
class DateWrapper(val date: Date)
