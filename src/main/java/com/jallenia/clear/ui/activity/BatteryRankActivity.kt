package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.BatteryRankAdapter
import com.jallenia.clear.databinding.ActivityBatteryRankBinding
import com.gyf.immersionbar.n_2
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recycler.RecyclerSetup

class BatteryRankActivity : BaseAdActivity<BaseViewModel<*>, ActivityBatteryRankBinding>() {

    private val dataList = ArrayList<Any>()



    private lateinit var mAdapter: BatteryRankAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_battery_rank
    }

    override fun initView() {
        val immersionBar = n_2.a_2.a.a(this)
        immersionBar.i(false)
        immersionBar.d()

        // The adapter shares dataList, so rows appear only for what is added to that list before a
        // notify.
        mAdapter = BatteryRankAdapter(R.layout.item_battery,dataList)
        mAdapter.totalSize = 1L

        mViewBind.recyclerView.apply {
            RecyclerSetup.apply(this)
            layoutManager = LinearLayoutManager(this@BatteryRankActivity)
            adapter = mAdapter
        }

        // Every opening of this screen requests an interstitial and a feed ad placed into flAd.
        AdLoaders.loadInterstitialAd(this)
        AdLoaders.loadFeedAd(this, mViewBind.flAd)
        launch(Dispatchers.IO) {
            // 后台加载耗电排行数据，完成后在主线程刷新列表
            withContext(Dispatchers.Main) {
                mAdapter.notifyDataSetChanged()
            }
        }

        // Looked up by id rather than through the binding, so the layout must contain iv_back.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

}
