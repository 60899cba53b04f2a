package com.ralterix.android.tools.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseRepository
import com.ralterix.android.tools.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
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

    private val client = OkHttpClient()

    fun getYearHoliday() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val url = System.getProperty("holiday.api.base", "") + "holiday/year/" + Calendar.getInstance().get(Calendar.YEAR)
                    client.newCall(Request.Builder().url(url).build()).execute().use {
                        check(it.isSuccessful) { "HTTP " + it.code }
                        it.body!!.string()
                    }
                }
            }.onSuccess {
                AppPrefs.put("holiday", it)
                refreshHoliday.value = true
            }
        }
    }
}
