/*
 * Builds and shows three dialogs for a reward and rules flow: a full-screen reward-success dialog
 * for a CarvePrizeFragment, a rule tips dialog and a shake rule dialog. The reward dialog picks a
 * double-reward mode or a plain mode from accessDouble and Tools.isShowAd(). It then runs a
 * one-second Timer countdown on the UI thread before showing the close icon, and in plain mode
 * before making the buttons clickable. Each button click cancels the timer. It then either passes
 * the still-open dialog to onOK or dismisses it and calls onCancel.
 */
package com.ralterix.android.tools.redenvelope

import com.whxm.memorycleanerking.R

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralterix.android.tools.common.Tools
import ext.clickDelay
import app.util.ScreenUtils
import toast.ToastHelper
import java.util.Timer
import java.util.TimerTask

/**
 * Holds no state of its own; each call builds a new Dialog and its own Timer.
 */
object DialogUtils {
    /**
     * 签到成功弹窗，大的
     * 广告需要特殊处理
     */
    fun showSignCommonDialog(
        fragment: CarvePrizeFragment,
        accessDouble: Boolean,
        coinCount: Int,
        goldCount: Int,
        money: Float,
        extraCount: Int = 0,
        cancelOnTouch: Boolean = true,
        onOK: (Dialog) -> Unit = {},
        onCancel: () -> Unit = {}
    ) = fragment.requireActivity().apply {
        // Because the body runs inside apply, the function returns the host activity, not the
        // dialog, even when it exits here without showing anything.
        if (this.isFinishing) {
            return@apply
        }
        val layoutId = R.layout.dialog_tools_reward_success
        val style = R.style.ADDialogStyle
        val dialog = Dialog(this, style)
        val content = LayoutInflater.from(fragment.requireContext()).inflate(layoutId, null)
        val ivGift = content.findViewById<ImageView>(R.id.iv_gift)
        val ll_btn = content.findViewById<LinearLayout>(R.id.ll_btn)
        val ivX2 = content.findViewById<ImageView>(R.id.iv_x2)
        val ll_btn_2 = content.findViewById<LinearLayout>(R.id.ll_btn_2)
        val tv_gift_des = content.findViewById<TextView>(R.id.tv_gift_des)
        val tv_button = content.findViewById<TextView>(R.id.tv_button)
        val tvGoldNum = content.findViewById<TextView>(R.id.tv_my_gold)

        val iv_close = content.findViewById<ImageView>(R.id.iv_close)

        val videoAdContainer = content.findViewById<ViewGroup>(R.id.fl_ad_content)

        //礼包旋转动画
        MyAnimationUtils.remote(content.findViewById(R.id.iv_light))
        // Both timer tasks share this counter. With delay 0 and period 1000, the runs at about 0,
        // 1, 2 and 3 s take it from 4 to 0, so the run at about 4 s takes the else branch.
        var countDown = 4
        // Only one of the two tasks is ever scheduled on this Timer, chosen by the branch below.
        val dialogTimer = Timer()
        // Counts down, then makes the buttons usable and shows the close icon
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                this@apply.runOnUiThread {
                    if (countDown > 0) {
                        countDown--
                    } else {
                        tv_button.isClickable = true
                        ll_btn.isClickable = true
                        ll_btn_2.isClickable = true
                        iv_close.visibility = View.VISIBLE
                        // Cancelling the Timer itself stops all later runs, so the reveal happens
                        // once.
                        dialogTimer.cancel()
                    }
                }
            }
        }
        // Counts down, then shows the close icon
        val dialogCloseIconTask = object : TimerTask() {
            override fun run() {
                this@apply.runOnUiThread {
                    if (countDown > 0) {
                        countDown--
                    } else {
                        iv_close.visibility = View.VISIBLE
                        dialogTimer.cancel()
                    }
                }
            }
        }
        // Cancelling the Timer here also stops dialogCloseIconTask in double mode, since both
        // tasks share it.
        iv_close.clickDelay {
            dialogTimerTask.cancel()
            dialogTimer.cancel()
            dialog.dismiss()
            fragment.requireActivity()
            onCancel()
        }
        // The font tag colours only the coin count; the rest of the text keeps the layout's
        // colour.
        tv_gift_des.text = Html.fromHtml("恭喜获得<font color='#CD3A00'>$coinCount</font>金币")

        // This button is hidden in double mode, so it is only reached in plain mode after the
        // countdown makes it clickable. The toast is shown before any branch.
        ll_btn_2.clickDelay {
            dialogTimerTask.cancel()
            dialogTimer.cancel()
            fragment.requireActivity()
            ToastHelper.show("领取成功~ ")
            if (!accessDouble) {
                dialog.dismiss()
                onCancel()
                return@clickDelay
            }
            // onOK gets the dialog undismissed, so the caller decides when to close it.
            if (Tools.isShowAd()) {
                tv_button.visibility = View.VISIBLE
                iv_close.visibility = View.VISIBLE
                onOK(dialog)
                return@clickDelay
            }
            dialog.dismiss()
            onCancel()
        }
        // Throws if the fragment is no longer attached
        fragment.requireActivity()
        //打开-广告控制逻辑
        if (accessDouble && Tools.isShowAd()) {
            // In double mode the buttons are usable at once and only the close icon waits for the
            // countdown.
            dialogTimer.schedule(dialogCloseIconTask, 0, 1000)
            ll_btn.isClickable = true
            tv_button.isClickable = true
            tv_button.visibility = View.VISIBLE
            ll_btn_2.visibility = View.GONE
            tv_button.text = "奖励翻倍"
            ivX2.visibility = View.VISIBLE
            MyAnimationUtils.scaleAnimation(tv_button)
            ll_btn.clickDelay {
                dialogTimerTask.cancel()
                dialogTimer.cancel()
                fragment.requireActivity()
                // Tools.isShowAd() is checked again at click time. If ads are off by then, this
                // falls back to dismissing and calling onCancel.
                if (accessDouble && Tools.isShowAd()) {
                    tv_button.visibility = View.VISIBLE
                    iv_close.visibility = View.VISIBLE
                    onOK(dialog)
                    return@clickDelay
                }
                dialog.dismiss()
                onCancel()
            }
            tv_button.clickDelay {
                dialogTimerTask.cancel()
                dialogTimer.cancel()
                fragment.requireActivity()
                if (accessDouble && Tools.isShowAd()) {
                    tv_button.visibility = View.VISIBLE
                    iv_close.visibility = View.VISIBLE
                    onOK(dialog)
                    return@clickDelay
                }
                dialog.dismiss()
                onCancel()
            }
        } else {
            // In plain mode the buttons stay unclickable until the countdown ends, about 4 s.
            dialogTimer.schedule(dialogTimerTask, 0, 1000)
            content.findViewById<ImageView>(R.id.iv_reward).visibility = View.GONE //火花动画
            tv_button.isClickable = false
            ll_btn.isClickable = false
            ll_btn_2.isClickable = false
        }
        // This re-shows the spark image that the plain branch hid, which happens when accessDouble
        // is true but ads are off.
        if (accessDouble) {
            content.findViewById<ImageView>(R.id.iv_reward).visibility = View.VISIBLE //火花动画
        }
        // For example, goldCount 1200 and money 0.12 display as "1200≈0.12元".
        tvGoldNum.text = "${goldCount}≈${money}元"
        fragment.requireActivity()
        // Stops the scale animation started on tv_button in double mode.
        dialog.setOnDismissListener {
            MyAnimationUtils.removeAnimation(tv_button)
        }
        dialog.setContentView(content)
        // The window is sized on show so the dialog fills the screen whatever size the style
        // gives.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back and outside touches are ignored, so only the buttons and close icon end the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Both the close icon and the sign frame just dismiss. The safe calls skip wiring if the
     * layout lacks either view, and the back key can still cancel.
     */
    fun showRuleTipsDialog(context: Activity) = Dialog(context, R.style.DialogStyle).also { dialog ->
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.dialog_sign_flip_rule, null)
        val iv_close = layout.findViewById<ImageView>(R.id.must_rule_close)
        val flSign = layout.findViewById<FrameLayout>(R.id.must_top_sign)
        iv_close?.clickDelay {
            dialog.dismiss()
        }
        flSign?.clickDelay {
            dialog.dismiss()
        }
        dialog.setContentView(layout)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 摇一摇规则
     */
    fun showShakeRuleDialog(context: Activity) = Dialog(context).apply {
        val dialogView = context.layoutInflater.inflate(R.layout.dialog_shake_rule, null)
        val btnClose = dialogView.findViewById<View>(R.id.iv_close)
        btnClose.clickDelay {
            dismiss()
        }
        // A transparent window background lets the layout's own shape show over a half-dimmed
        // screen.
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, com.ralterix.android.tools.base.R.color.transparent))
        )
        window?.setDimAmount(0.5f)
        setContentView(dialogView)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        show()
        // The attributes are applied after show(). The width is ScreenUtils.getScreenWidth() minus
        // 80, for example 1080 becomes 1000, and the dialog is centred.
        window?.attributes=window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = ScreenUtils.getScreenWidth() - 80
        }
    }
}
