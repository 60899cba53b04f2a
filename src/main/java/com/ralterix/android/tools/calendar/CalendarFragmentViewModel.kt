package com.ralterix.android.tools.calendar

import androidx.lifecycle.MutableLiveData
import api.ApiHolder
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import java.util.Calendar

/**
 * The calendar's holidays. getYearHoliday asks the holiday server for this year's holidays, keeps the
 * answer in AppPrefs "holiday" and then fires refreshHoliday. The server's base address is the setting
 * "holiday.api.base" (a system property; the code names no address, so without it the request fails
 * and the copy kept earlier stays).
 */
class CalendarFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    val refreshHoliday = MutableLiveData<Boolean>()

    fun getYearHoliday() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiHolder.get("holiday.api.base", "holiday/year/" + Calendar.getInstance().get(Calendar.YEAR))
                }
            }.onSuccess {
                AppPrefs.put("holiday", it)
                refreshHoliday.value = true
            }
        }
    }
}
