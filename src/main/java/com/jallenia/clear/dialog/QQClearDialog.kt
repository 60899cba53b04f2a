/*
 * Provides a full-screen, title-less DialogFragment base whose content comes from a layout
 * resource id. The id is held in layoutResId, and the two-argument constructor also writes it into
 * the arguments bundle so that onCreateView can recover it. After inflation, onViewCreated applies
 * a full-screen transparent status bar, runs the optional creation callback and then the subclass
 * hook initView, while onStart stretches the window to the whole screen and strips its padding and
 * background. The lifecycle, show and dismiss methods are final and keep isShowing in step, so
 * subclasses customize behavior only through initView or the callback.
 */
package com.jallenia.clear.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R

open class QQClearDialog : DialogFragment {
    /**
     * Set only by the two-argument constructor and not saved in arguments; it runs before initView
     * and receives the inflated view and this dialog.
     */
    private var onViewCreatedCallback: ((View, QQClearDialog) -> Unit)? = null

    /**
     * Set true by each show override and false by each dismiss override, and nothing else here
     * changes it.
     */
    var isShowing = false
        private set

    private var contentView: View? = null

    private val useDefaultAnimation = true

    /**
     * A value of 0 means no layout, and onCreateView then falls back to the arguments bundle.
     */
    private var layoutResId: Int = 0;

    /**
     * 必须提供一个空的构造函数给系统使用
     */
    constructor() : super()

    /**
     * Hook for subclasses, called from onViewCreated after the callback with the inflated content
     * view; the default does nothing.
     */
    open fun initView(viewLayout: View) {

    }

    /**
     * @param layoutResId 弹窗视图的资源ID
     */
    constructor(layoutResId: Int) : super() {
        // Unlike the two-argument constructor, this one writes no arguments bundle.
        this.layoutResId = layoutResId;
    }

    constructor(layoutResId: Int, onViewCreatedCallback: (View, QQClearDialog) -> Unit) : super() {
        this.onViewCreatedCallback = onViewCreatedCallback
        this.layoutResId = layoutResId
        val args = Bundle()
        // Read back in onCreateView whenever layoutResId is 0, as it is on an instance built
        // through the no-argument constructor.
        args.putInt("ID_LAYOUT_SAVE_KEY", layoutResId)
        arguments = args
    }

    /**
     * Routes every dismissal through the state-loss-tolerant path, so dismissing after the
     * activity has saved its state does not throw.
     */
    final override fun dismiss() {
        isShowing = false
        dismissAllowingStateLoss()
    }

    final override fun dismissAllowingStateLoss() {
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and calling it in onCreate guarantees
        // that because onCreateDialog runs later.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back closes the dialog and consumes the key only when it is cancelable. Otherwise
        // returning false leaves the key to the dialog's default handling, which does nothing
        // after setCancelable(false).
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isCancelable) {
                    dismiss()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For example, with layoutResId 0 and no saved key, getInt returns 0, nothing is inflated
        // and null is returned, so neither onViewCreated nor initView is reached.
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        if (contentView == null) {
            if (layoutResId == 0) {
                arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)?.let {
                    layoutResId = it
                }
            }
            if (layoutResId != 0) {
                contentView = inflater.inflate(layoutResId, container, false)
            }
        }
        return contentView
    }

    final override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Removing the decor padding and the window background lets the content fill the
                // window edge to edge.
                window.decorView.setPadding(0, 0, 0, 0)
                window.setBackgroundDrawable(ColorDrawable(0x00000000))
                val window1: Window? = dialog.window
                val layoutParams: WindowManager.LayoutParams? = window1?.attributes
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.windowAnimations =
                        if (useDefaultAnimation) android.R.style.Animation_InputMethod else -1
                }
                // Assigning the modified attributes back is what applies them to the window.
                dialog.window?.setAttributes(layoutParams)

            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarColor(android.R.color.transparent)
        }.init()
        // contentView is non-null here, because onViewCreated runs only when onCreateView returned
        // a view, and that view is always contentView.
        onViewCreatedCallback?.invoke(contentView!!, this)
        initView(contentView!!)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true

        // 如果Dialog已经处于被dismiss点状态，则
        // 需要对FragmentManager和Transaction做一些处理
        try {
            // Resets DialogFragment's private flags through reflection in the same way
            // DialogFragment.show does, so an instance that was dismissed before can be added
            // again. If a field is absent or inaccessible, the error is printed and showing
            // continues.
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state, where commit would throw.
        ft.commitAllowingStateLoss()
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        isShowing = true
        // Both remaining show paths only set the flag before delegating to DialogFragment.
        super.showNow(manager, tag)
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowing = true
        return super.show(transaction, tag)
    }
}
