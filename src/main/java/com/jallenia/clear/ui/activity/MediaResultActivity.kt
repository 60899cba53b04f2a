/*
 * Shows a cleanup summary screen built from two intent extras, with a back button that closes it.
 */
package com.jallenia.clear.ui.activity

import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityMediaResultBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.onClick

class MediaResultActivity : BaseAdActivity<BaseViewModel<*>, ActivityMediaResultBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_media_result
    }

    override fun initView() {
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        val type = intent.getStringExtra("type")
        val sum = intent.getStringExtra("sum")
        // Any "type" other than "image", including a missing one, gives the short-video title;
        // "sum" is shown unchanged.
        mDatabind.tvTitle.text = if (type == "image") "图片清理" else "短视频清理"
        mDatabind.tvSum.text = sum

        mDatabind.ivBack.onClick(2000) {
            finish()
        }
    }
}
