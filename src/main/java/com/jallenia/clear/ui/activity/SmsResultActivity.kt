package com.jallenia.clear.ui.activity

import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivitySmsClearResultBinding
import com.whxm.memorycleanerking.R

/** Result of the SMS clean: the title and the number of messages deleted ("clean_count"). */
class SmsResultActivity : BaseAdActivity<BaseViewModel<*>, ActivitySmsClearResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_sms_clear_result

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvResult.text = "成功清理${intent.getIntExtra("clean_count", 0)}条短信"
        binding.ivBack.setOnClickListener { finish() }
    }
}
