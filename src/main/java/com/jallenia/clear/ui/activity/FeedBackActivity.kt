/*
 * Feedback form made of a text field, a live character counter and a submit button that is enabled
 * only while the field holds text. Submitting shows a toast and closes the screen, and the click
 * handler never reads the entered text.
 */
package com.jallenia.clear.ui.activity

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityFeedbackBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import toast.ToastHelper

class FeedBackActivity : BaseAdActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {

    private lateinit var iv_back: ImageView

    lateinit var et: EditText

    /**
     * The platform status_bar_height dimen is read from system resources and used to size the
     * state_top spacer, so content starts below the status bar.
     */
    private val statusBarHeight = Resources.getSystem().let {
        it.getDimensionPixelSize(
            it.getIdentifier("status_bar_height", "dimen", "android")
        )
    }

    override fun getLayoutId()  =R.layout.activity_feedback

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
        }.init()

        binding.root.findViewById<View>(R.id.state_top)?.let { top ->
            if (top.layoutParams.height != statusBarHeight) {
                top.layoutParams = top.layoutParams.apply { height = statusBarHeight }
            }
        }

        iv_back = binding.ivBack
        et = binding.et

        iv_back.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener {
            ToastHelper.show("反馈成功")
            finish()
        }

        // The button starts disabled because the field is empty at launch, and afterTextChanged
        // enables it again.
        binding.tvSubmit.setEnabled(false)

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Twelve characters show "12/200". The 200 is only displayed, and this watcher
                    // does not cap the input.
                    val currentLength = it.toString().length
                    binding.root.findViewById<TextView>(R.id.must_size_tv)?.text =
                        "$currentLength/200"
                    // Deleting every character sets the length back to 0, which disables submit
                    // again.
                    val isEnabled = currentLength > 0
                    binding.tvSubmit.setEnabled(isEnabled)
                }
            }
        })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
