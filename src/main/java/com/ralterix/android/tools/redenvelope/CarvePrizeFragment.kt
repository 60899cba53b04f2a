package com.ralterix.android.tools.redenvelope

import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.whxm.memorycleanerking.R

/**
 * The carve-up prize screen of CarvePrizeActivity, in its plainest form: it asks the reward server for
 * the carve-up points and yesterday's winners and shows what the view model holds.
 */
class CarvePrizeFragment : BaseFragment<CarveSpeciesViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_carve_prize

    override fun initView() {
        mViewModel.getCarveUpPointInfo {}
        mViewModel.getYesterdayWining {}
    }

    override fun initDataObserver() {
        mViewModel.mCarveUpPointData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_carve_up_point).text = it.point.toString()
        }
        mViewModel.mYesterdayWiningData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_yesterday_wining).text =
                it.list.joinToString("\n") { winner -> winner.nickName + "  " + winner.point }
        }
    }

    companion object {
        fun getInstance() = CarvePrizeFragment()
    }
}
