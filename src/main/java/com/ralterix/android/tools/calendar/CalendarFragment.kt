/*
 * Shows a Miui10Calendar whose holiday marks come from JSON cached in AppPrefs under the holiday
 * key and parsed with Gson into YearByHoliday. initView asks the view model to load holidays,
 * builds the GeneralAdapter from whatever is already cached, binds it and keeps the title in step
 * with the shown month. The refreshHoliday observer later re-reads the same key and rebinds the
 * adapter. Item styling comes from a CalendarItemConfigInterface, which must be set through
 * setConfig or newInstance before initView runs, because it is applied to the adapter only there.
 */
package com.ralterix.android.tools.calendar

import android.os.Bundle
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.common.CalendarTimeUtil
import prefs.AppPrefs
import com.ralterix.android.tools.network.model.YearByHoliday
import com.necer.calendar.Miui10Calendar

import datetime.DateWrapper

/**
 * 日历视图Fragment
 * 负责显示日历、展示节假日信息和管理日历交互逻辑
 */
class CalendarFragment : BaseFragment<CalendarFragmentViewModel>() {

    /**
     * 节假日数据适配器
     * 用于处理日历中的节假日数据展示
     */
    private var generalAdapter: GeneralAdapter? = null

    /**
     * 获取布局ID
     * @return 当前Fragment对应的布局资源ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    /**
     * 初始化数据观察
     * 监听节假日数据刷新事件并更新日历显示
     */
    override fun initDataObserver() {
        // 观察节假日刷新通知，当需要刷新时重新加载节假日数据并更新日历
        mViewModel.refreshHoliday.observe(this, Observer {
            // 从MMKV获取存储的节假日数据
            val holidayJson = AppPrefs.get("holiday", "") as? String
            // A missing or non-string value makes the cast yield null and an empty string is
            // skipped, so the calendar keeps its current data. Only non-empty JSON is parsed and
            // rebound.
            holidayJson?.let {
                if (it.isNotEmpty()) {
                    // 将JSON解析为YearByHoliday对象
                    val value = Gson().fromJson(holidayJson, YearByHoliday::class.java)
                    // 设置数据
                    generalAdapter?.setYearByHoliday(value!!)
                    // 查找日历控件，重新绑定以显示节假日
                    view?.findViewById<Miui10Calendar>(R.id.miui10Calendar)?.setCalendarAdapter(generalAdapter)
                }
            }


        })
    }

    /**
     * 初始化视图
     * 设置日历组件和节假日数据加载
     */
    override fun initView() {
        // 通过ViewModel加载节假日数据
        mViewModel.getYearHoliday()

        // 从MMKV加载已缓存的节假日数据
        val setHoliday = AppPrefs.get("holiday", "") as? String
        // bean stays null when nothing is cached, and the adapter is then built with null holiday
        // data.
        var bean: YearByHoliday? = null
        setHoliday?.let {
            if (it.isNotEmpty()) {
                bean = Gson().fromJson(
                    setHoliday,
                    YearByHoliday::class.java
                )
            }
        }


        // 获取日历控件
        val calendar = view?.findViewById<Miui10Calendar>(R.id.miui10Calendar)
        // The adapter and the change listener are created only if the calendar view is found.
        // Otherwise generalAdapter stays null, and both the later setConfig call and the refresh
        // observer leave it untouched.
        if (calendar != null) {
            // 创建并设置日历适配器
            generalAdapter = GeneralAdapter(
                bean
            )
            calendar.setCalendarAdapter(generalAdapter)


            // 设置日历变化监听，日期变化时更新标题
            calendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
                if (localDate == null) {
                    // A null date leaves the title unchanged.
                    return@setOnCalendarChangedListener
                }
                val date = CalendarTimeUtil.dateStringToDate(localDate.toString())
                DateWrapper(date)
                // The title is the year followed by 年 and the month number followed by 月, with the
                // month not zero-padded.
                view?.findViewById<TextView>(R.id.tv_title)?.text =
                    localDate.year.toString() + "年" + localDate.monthOfYear.toString() + "月"
            }
        }

        // 应用日历项配置
        generalAdapter?.setConfig(config)
    }

    /**
     * 属性：日历项配置接口
     * 用于配置日历界面的样式和显示规则
     */
    private var config: CalendarItemConfigInterface? = null

    /**
     * 设置日历项配置
     * @param config 日历项配置接口实现
     */
    fun setConfig(config: CalendarItemConfigInterface) {
        // Only stores the value, which takes effect when initView passes it to the adapter, so
        // calling this after initView does not change the shown calendar.
        this.config = config
    }



    companion object {
        /**
         * 创建CalendarFragment实例
         * @param layoutResID 自定义布局资源ID
         * @param config 日历项配置
         * @return 新的CalendarFragment实例
         */
        @JvmStatic
        fun newInstance(@LayoutRes layoutResID: Int?, config: CalendarItemConfigInterface?): CalendarFragment {
            val fragment = CalendarFragment()
            val args = Bundle()
            // The layout id is put in the arguments only when it is non-null, so a null id leaves
            // the Bundle empty.
            layoutResID?.let {
                // 将布局ID添加到参数中
                args.putInt("layoutResID", it)
            }
            fragment.arguments = args
            // config is kept on the instance itself rather than in the arguments Bundle.
            config?.let {
                // 设置配置
                fragment.setConfig(it)
            }
            return fragment
        }

        /**
         * 创建默认配置的CalendarFragment实例
         * @return 新的CalendarFragment实例
         */
        @JvmStatic
        fun newInstance(): CalendarFragment {
            // Leaves arguments and config unset, so initView passes a null config to the adapter.
            return CalendarFragment()
        }
    }



    /**
     * 日历项配置接口
     * 定义日历界面的样式和行为
     */
    interface CalendarItemConfigInterface {
        /**
         * @return 选中日期的背景形状资源ID
         */
        val selectedBgShape: Int?

        /**
         * @return 今天日期的背景形状资源ID
         */
        val todayBgShape: Int?

        /**
         * @return 节假日背景形状资源ID
         */
        val holidayBgShape: Int?

        /**
         * @return 农历普通日期文本颜色资源ID
         */
        val lunarTextColor: Int?

        /**
         * @return 农历周末文本颜色资源ID
         */
        val lunarWeekendTextColor: Int?

        /**
         * @return 阳历今天日期文本颜色资源ID
         */
        val todayTextColor: Int?

        /**
         * @return 阳历选中日期文本颜色资源ID
         */
        val selectedTextColor: Int?

        /**
         * @return 农历节假日文本颜色资源ID
         */
        val lunarHolidayTextColor: Int?
    }
}
