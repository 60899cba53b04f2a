package com.jallenia.clear.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.callback.ClickHandler
import app.callback.DispatchClickListener
import app.callback.ListActionClickListener
import app.callback.MultiClickListener2
import com.whxm.memorycleanerking.R
import com.ralterix.android.tools.calculation.ViewClickDispatcher

/**
 * Explains one permission, then asks for it. The "permission" argument picks which: 0 all-files
 * access, 1 usage stats, 2 notification listener, 3 modify system settings, 4 storage.
 */
class RequestPermissionDialogFragment : DialogFragment() {
    val requestCode = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_request_useage_permission_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val permission = arguments?.getInt("permission") ?: 0
        view.findViewById<TextView>(R.id.tvTitle).text =
            arrayOf("文件管理权限", "使用情况访问权限", "通知使用权", "修改系统设置权限", "存储权限")[permission] + "未开启"
        view.findViewById<TextView>(R.id.tvContent).text = "手动开启权限后方可使用此功能"
        view.findViewById<View>(R.id.ivDelete).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.buAgree).setOnClickListener(
            when (permission) {
                0 -> DispatchClickListener(this, 5)
                1 -> MultiClickListener2(this, 3)
                2 -> ListActionClickListener(4, this)
                3 -> ViewClickDispatcher(5, this)
                else -> ClickHandler(this, 4)
            }
        )
    }
}
