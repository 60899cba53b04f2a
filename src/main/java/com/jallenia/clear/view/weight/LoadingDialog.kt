package com.jallenia.clear.view.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jallenia.clear.databinding.DialogLoadingBinding
import com.whxm.memorycleanerking.R

/** A spinner over the screen while a list loads or files are deleted; back does not close it. */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        val binding: DialogLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
