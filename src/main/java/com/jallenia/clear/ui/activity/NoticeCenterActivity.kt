/*
 * Shows the notice center layout; its only wiring sends back-icon clicks to a
 * SecondaryClickDispatcher built with code 8 and this activity.
 */
package com.jallenia.clear.ui.activity

import app.callback.SecondaryClickDispatcher
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityNoticeCenterBinding
import com.whxm.memorycleanerking.R

class NoticeCenterActivity : BaseAdActivity<BaseViewModel<*>, ActivityNoticeCenterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_center
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener(SecondaryClickDispatcher(8, this))
    }
}
