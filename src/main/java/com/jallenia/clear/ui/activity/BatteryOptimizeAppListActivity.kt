/*
 * Sorts cached installed apps by battery-optimization status into two lists and shows each list in
 * its own RecyclerView. For each app, PowerManager reports whether it ignores battery
 * optimizations: exempt apps go to closeList and the rest to openList, and each item carries that
 * flag. Taps on the exempt list open the system battery-optimization settings list, while taps on
 * the other list go to OpenItemClickListener. Within this class the lists are filled only in
 * initView.
 */
package com.jallenia.clear.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.BatteryOptimizeAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityBatteryOptimizeAppListBinding
import com.jallenia.clear.util.CustomDecoration
import com.didichuxing.doraemonkit.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import listener.OpenItemClickListener
import model.BatteryOptimizeItem

class BatteryOptimizeAppListActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityBatteryOptimizeAppListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_optimize_app_list
    }

    /**
     * Apps exempt from battery optimization, each built with the flag set to true.
     */
    val closeList = ArrayList<BatteryOptimizeItem>()
    /**
     * Apps still under battery optimization, each built with the flag set to false.
     */
    val openList = ArrayList<BatteryOptimizeItem>()

    lateinit var mCloseAdapter : BatteryOptimizeAdapter

    /**
     * Read from system resources at construction, so it needs no view or context; it sizes the
     * state_top spacer.
     */
    val statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(
        Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    )

    lateinit var mOpenAdapter : BatteryOptimizeAdapter
    override fun initView() {

        if (packageName == "com.csxm.cleanpunchy") {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
        val topBarView = mViewBind.root.findViewById<View>(R.id.state_top)
        if (topBarView != null) {
            val layoutParams = topBarView.layoutParams
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                topBarView.layoutParams = layoutParams
            }
        }

        // Directory entries are left out, and each remaining FileBean supplies the icon, name and
        // package name for one item.
        val appList = FileCacheManager.instance.getFileArrayListNotContainsDir("APP_KEY")
        // A query that throws counts as exempt, so that app lands in closeList with the flag set
        // to true.
        appList.forEach { app: FileBean ->
            val isWhiteList = try {
                (Utils.getApp().getSystemService(Context.POWER_SERVICE) as PowerManager)
                    .isIgnoringBatteryOptimizations(app.packageName)
            } catch (e: Exception) {
                true // 默认关闭
            }

            if (isWhiteList) {
                closeList.add(BatteryOptimizeItem(app.icon, app.name, app.packageName, true))
            } else {
                openList.add(BatteryOptimizeItem(app.icon, app.name, app.packageName, false))
            }
        }

        mCloseAdapter = BatteryOptimizeAdapter(closeList)
        // Every row opens the same system settings list, and runCatching drops any failure to
        // start it, for example when no screen handles that action.
        mCloseAdapter.setOnItemClickListener { _, _, _ ->
            runCatching {
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
        }
        mViewBind.closeList.adapter = mCloseAdapter

        mOpenAdapter = BatteryOptimizeAdapter(openList)
        mOpenAdapter.setOnItemClickListener(OpenItemClickListener(this))


        mViewBind.backImage.setOnClickListener {
            finish()
        }
        mViewBind.openList.adapter = mOpenAdapter
        mViewBind.closeList.addItemDecoration(CustomDecoration(40, 0, 0, 14))
        mViewBind.openList.addItemDecoration(CustomDecoration(40, 0, 0, 14))
    }
}
