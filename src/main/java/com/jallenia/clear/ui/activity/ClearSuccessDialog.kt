package com.jallenia.clear.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import app.callback.ClickHandler
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

/** Asks to clean the selected junk of TrashDetailActivity; confirming deletes it (ClickHandler's TrashDetail branch). */
class ClearSuccessDialog(private val activity: TrashDetailActivity, private val size: Long) : Dialog(activity) {
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.app_uninstall_dialog, null)
        view.findViewById<TextView>(R.id.tv_name).text = "垃圾清理"
        view.findViewById<TextView>(R.id.tvContent).text = "清理${FileSizeFormatter.format(2, size)}垃圾"
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            ClickHandler(activity, TRASH_DETAIL_CLEAN).onClick(it)
        }
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /** ClickHandler kinds 0-9 serve other screens; any other kind is the TrashDetail clean. */
        const val TRASH_DETAIL_CLEAN = 10
    }
}
