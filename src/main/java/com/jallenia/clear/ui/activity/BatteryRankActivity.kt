/*
 * Shows a battery-usage ranking list along with interstitial and feed ads. The adapter is bound to
 * dataList before any data exists, and BatteryRankLoader then loads the ranking on an IO
 * dispatcher launched from this activity.
 */
package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.BatteryRankAdapter
import com.jallenia.clear.databinding.ActivityBatteryRankBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.BatteryRankItem
import app.clean.callback.BatteryRankLoader

class BatteryRankActivity : BaseAdActivity<BaseViewModel<*>, ActivityBatteryRankBinding>() {

    val dataList = ArrayList<BatteryRankItem>()



    lateinit var mAdapter: BatteryRankAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_rank
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        mAdapter = BatteryRankAdapter(R.layout.item_battery,dataList)
        mAdapter.totalSize = 1L

        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BatteryRankActivity)
            adapter = mAdapter
        }

        // Ads are requested after the list is attached, and the feed ad is placed into flAd.
        AdLoaders.loadInterstitialAd(this)
        AdLoaders.loadFeedAd(this, mViewBind.flAd)
        launch(Dispatchers.IO) {
            // 后台加载耗电排行数据，完成后在主线程刷新列表
            BatteryRankLoader(this@BatteryRankActivity).loadIntentData()
        }

        // The back button is looked up by id rather than through the binding, so the layout must
        // contain an iv_back ImageView or this call fails.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

}
