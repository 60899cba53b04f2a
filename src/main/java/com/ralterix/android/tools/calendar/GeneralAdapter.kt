package com.ralterix.android.tools.calendar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.necer.painter.CalendarAdapter
import com.ralterix.android.tools.network.model.YearByHoliday
import org.joda.time.LocalDate

/**
 * Day cells of the holiday calendar: the day of the month, with the name of a holiday or moved working
 * day under it; days off get the config's holiday background, today its today background and colour.
 */
class GeneralAdapter(private var yearByHoliday: YearByHoliday?) : CalendarAdapter() {

    private var config: CalendarFragment.CalendarItemConfigInterface? = null

    fun setYearByHoliday(yearByHoliday: YearByHoliday) {
        this.yearByHoliday = yearByHoliday
    }

    fun setConfig(config: CalendarFragment.CalendarItemConfigInterface?) {
        this.config = config
    }

    override fun getCalendarItemView(context: Context): View = TextView(context).apply { gravity = Gravity.CENTER }

    override fun onBindToadyView(view: View, localDate: LocalDate, selectedDateList: List<LocalDate>) {
        bind(view as TextView, localDate, config?.todayBgShape)
        config?.todayTextColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
    }

    override fun onBindCurrentMonthOrWeekView(view: View, localDate: LocalDate, selectedDateList: List<LocalDate>) {
        bind(view as TextView, localDate, null)
    }

    private fun bind(view: TextView, localDate: LocalDate, background: Int?) {
        val holiday = yearByHoliday?.holiday?.get(localDate.toString("MM-dd"))
        view.text = localDate.dayOfMonth.toString() + (holiday?.let { "\n" + it.name } ?: "")
        (if (holiday?.holiday == true) config?.holidayBgShape else background)?.let { view.setBackgroundResource(it) }
    }
}
