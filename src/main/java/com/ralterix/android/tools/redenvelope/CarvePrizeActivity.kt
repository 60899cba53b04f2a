/*
 * Shows CarvePrizeFragment inside the fl_care_prize_container layout, using a plain BaseViewModel.
 * Callers open it through startActivity, which passes startDoublePoint, showAd and darkID as
 * intent extras. doublePoint reads startDoublePoint back.
 */
package com.ralterix.android.tools.redenvelope

import com.whxm.memorycleanerking.R

import android.content.Context
import android.content.Intent
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

class CarvePrizeActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun initView() {
        // replace rather than add, so if initView runs again the container still holds one
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_care_prize_container, CarvePrizeFragment.getInstance())
            .commit()
    }

    override fun initDataObserver() {
    }

    companion object {
        /**
         * darkID defaults to false when omitted, and all three values go into the intent under
         * their own names.
         */
        fun startActivity(context: Context, showAd:Boolean, startDoublePoint: Int, darkID: Boolean = false) {
            val intent = Intent(context, CarvePrizeActivity::class.java)
            intent.putExtra("startDoublePoint", startDoublePoint)
            intent.putExtra("showAd", showAd)
            intent.putExtra("darkID", darkID)
            intent.addFlags(0)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first access, and 0 when the extra is missing.
     */
    val doublePoint:Int by lazy {
        intent.getIntExtra("startDoublePoint", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_carve_prize
    }

    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }
}
