package com.ralterix.android.tools.redenvelope

import com.whxm.memorycleanerking.R

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.network.model.LunchBeans
import spannable.SpanElement
import spannable.appendBlock
import spannable.buildElement
import java.util.Timer
import java.util.TimerTask

/**
 * Every dialog here uses DialogStyle, fills the window once shown, and cannot be cancelled by back
 * or outside touch. Each is already showing when returned, so callers only keep the reference to
 * dismiss it.
 */
object RewardDialogUtils {
    /**
     * Shows the gold just earned and the balance. The bottom line either offers a withdraw link or
     * shows how much gold is still missing to reach 3000.
     */
    fun showRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_get_gold, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        view.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        // onReward runs before dismiss, so the callback still sees the dialog as showing.
        view.findViewById<View>(R.id.fl_button).setOnClickListener {
            onReward.invoke()
            dialog.dismiss()
        }
        val flAdContent = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        flAdContent?.visibility = View.VISIBLE
        val contentTv = view.findViewById<TextView>(R.id.tv_get_gold_must)
        // getGold is inserted exactly as passed, with no formatting or parsing.
        contentTv.text = "恭喜获得${getGold}金币"
        val currentGoldTv = view.findViewById<TextView>(R.id.tv_my_gold_must)
        // currentGold and currentMoney are shown verbatim. Any rounding of the money value must
        // happen before this call.
        currentGoldTv.text = "金币余额$currentGold≈$currentMoney 元"
        val currentTv = view.findViewById<TextView>(R.id.tv_current_gold_must)
        // The 3000 threshold is inclusive, so exactly 3000 gold takes the withdraw branch.
        // currentGold must be a plain integer string, because toInt throws on anything else before
        // either branch is built.
        val sourceString = if (currentGold.toInt() >= 3000) {
            buildElement {
                appendBlock("金币数已够3000，") {
                    color = Color.parseColor("#666666")
                }
                appendBlock("立即提现 >") {
                    color = Color.parseColor("#FD6149")
                    onClick = {
                        onWithdraw.invoke()
                    }
                }
            }
        } else {
            buildElement {
                // The remaining amount goes into a nested element appended to the outer one
                val element = SpanElement(this)
                element.appendBlock("还差") {
                    color = Color.parseColor("#666666")
                }
                // The remaining amount is 3000 minus the balance. For example, "1200" shows 1800.
                // The else branch is reached only after toInt succeeded, so the ?: 0 fallback is
                // never taken here.
                element.appendBlock("" + (3000 - (currentGold.toIntOrNull() ?: 0))) {
                    color = Color.parseColor("#FD6149")
                }
                element.appendBlock("提现") {
                    color = Color.parseColor("#666666")
                }
                element.build()
                append(element)
            }
        }
        // The text is assigned before the movement method is set. Both must be in place before the
        // dialog is shown for the withdraw link to react.
        currentTv.text = sourceString
        // Make the clickable span respond to taps
        currentTv.movementMethod = LinkMovementMethod.getInstance()
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            // The window exists once the dialog is showing, so it is sized here rather than before
            // show(). The safe call skips sizing if there is no window.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // With both flags off, the wired close and button views are the only ways to dismiss the
        // dialog. That is why onClose and onReward fire only from those views.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * A rule dialog with no callbacks. Both its views only dismiss it.
     */
    fun showLunchRuleDialog(
        activity: BaseLibActivity<*>
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_rule, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        view.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_button_must).setOnClickListener { dialog.dismiss() }
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * Turns a claimed slot into its finished look: claimed text, check icon gone, unselected.
     * Disabling the text view stops a second tap from firing its click listener and reporting the
     * same slot again.
     */
    private fun setDisable(
        tv_status: TextView,
        ll_status: View,
        iv_g_duihao: View
    ) {
        tv_status.text = "已领取"
        tv_status.isEnabled = false
        tv_status.isClickable = false
        ll_status.isSelected = false
        iv_g_duihao.visibility = View.GONE
        ll_status.isEnabled = false
        ll_status.isClickable = false
    }

    /**
     * Shows the four lunch-time reward slots. onReceiveReward gets the slot number as a string "1"
     * to "4", matching the slot, not the raw item.type, for slot d.
     */
    fun showLunchTimeDialog(
        activity: BaseLibActivity<*>,
        lunchBeans: LunchBeans?,
        onReceiveReward: (type: String) -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_bottom, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        view.findViewById<View>(R.id.must_dm_cancle_any).setOnClickListener {
            // Dismissing here sends no callback, so unclaimed slots simply stay unclaimed on the
            // server side as far as this dialog is concerned.
            dialog.dismiss()
        }
        val tv_status_a = view.findViewById<TextView>(R.id.tv_status_a_must)
        val tv_status_b = view.findViewById<TextView>(R.id.tv_status_b_must)
        val tv_status_c = view.findViewById<TextView>(R.id.tv_status_c_must)
        val tv_status_d = view.findViewById<TextView>(R.id.tv_status_d_must)
        val tv_gold_a = view.findViewById<TextView>(R.id.tv_gold_must)
        val tv_gold_b = view.findViewById<TextView>(R.id.tv_gold_must_b)
        val tv_gold_c = view.findViewById<TextView>(R.id.tv_gold_must_c)
        val tv_gold_d = view.findViewById<TextView>(R.id.tv_gold_must_d)
        val ll_status_a = view.findViewById<View>(R.id.ll_status_a_must)
        val ll_status_b = view.findViewById<View>(R.id.ll_status_b_must)
        val ll_status_c = view.findViewById<View>(R.id.ll_status_c_must)
        val ll_status_d = view.findViewById<View>(R.id.ll_status_d_must)
        val iv_g_duihao_a = view.findViewById<View>(R.id.iv_status_a_must)
        val iv_g_duihao_b = view.findViewById<View>(R.id.iv_status_b_must)
        val iv_g_duihao_c = view.findViewById<View>(R.id.iv_status_c_must)
        val iv_g_duihao_d = view.findViewById<View>(R.id.iv_status_d_must)
        if (lunchBeans != null) {
            // Each item fills one of four slots chosen by item.type. Types 1, 2 and 3 map to slots
            // a, b and c, and every other type goes to slot d, which reports "4". If two items
            // share a slot, the later one overwrites the earlier one's text and flags. A null
            // lunchBeans leaves every slot as the layout defines it.
            for (item in lunchBeans) {
                when (item.type) {
                    1 -> {
                        tv_gold_a.text = item.point.toString()
                        // The slot is selected for statuses 0, 2 and 3, but the check icon shows
                        // only for 0 and 2. Status 1 and any unknown status leave the slot
                        // unselected.
                        ll_status_a.isSelected = item.status == 0 || item.status == 2 || item.status == 3
                        iv_g_duihao_a.visibility = if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        // Only statuses 0 and 2 get a click listener, so a slot in status 1 or 3
                        // never calls onReceiveReward. The else branch covers 3 and any unknown
                        // status. In that branch it changes the text color and background, but it
                        // is selected only when the status is 3.
                        when (item.status) {
                            0 -> {
                                tv_status_a.text = "补签领补贴"
                                // The callback fires first, and then the slot is disabled locally
                                // whatever the claim's result. The dialog stays open so the other
                                // slots can still be claimed.
                                tv_status_a.setOnClickListener {
                                    onReceiveReward.invoke("1")
                                    setDisable(tv_status_a, ll_status_a, iv_g_duihao_a)
                                }
                            }
                            1 -> {
                                tv_status_a.text = "已领取"
                            }
                            2 -> {
                                tv_status_a.text = "领取"
                                tv_status_a.setOnClickListener {
                                    onReceiveReward.invoke("1")
                                    setDisable(tv_status_a, ll_status_a, iv_g_duihao_a)
                                }
                            }
                            else -> {
                                tv_status_a.text = "待领取"
                                tv_status_a.setTextColor(Color.parseColor("#333333"))
                                ll_status_a.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    2 -> {
                        tv_gold_b.text = item.point.toString()
                        ll_status_b.isSelected = item.status == 0 || item.status == 2 || item.status == 3
                        iv_g_duihao_b.visibility = if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tv_status_b.text = "补签领补贴"
                                tv_status_b.setOnClickListener {
                                    onReceiveReward.invoke("2")
                                    setDisable(tv_status_b, ll_status_b, iv_g_duihao_b)
                                }
                            }
                            1 -> {
                                tv_status_b.text = "已领取"
                            }
                            2 -> {
                                tv_status_b.text = "领取"
                                tv_status_b.setOnClickListener {
                                    onReceiveReward.invoke("2")
                                    setDisable(tv_status_b, ll_status_b, iv_g_duihao_b)
                                }
                            }
                            else -> {
                                tv_status_b.text = "待领取"
                                tv_status_b.setTextColor(Color.parseColor("#333333"))
                                ll_status_b.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    3 -> {
                        tv_gold_c.text = item.point.toString()
                        ll_status_c.isSelected = item.status == 0 || item.status == 2 || item.status == 3
                        iv_g_duihao_c.visibility = if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tv_status_c.text = "补签领补贴"
                                tv_status_c.setOnClickListener {
                                    onReceiveReward.invoke("3")
                                    setDisable(tv_status_c, ll_status_c, iv_g_duihao_c)
                                }
                            }
                            1 -> {
                                tv_status_c.text = "已领取"
                            }
                            2 -> {
                                tv_status_c.text = "领取"
                                tv_status_c.setOnClickListener {
                                    onReceiveReward.invoke("3")
                                    setDisable(tv_status_c, ll_status_c, iv_g_duihao_c)
                                }
                            }
                            else -> {
                                tv_status_c.text = "待领取"
                                tv_status_c.setTextColor(Color.parseColor("#333333"))
                                ll_status_c.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    else -> {
                        tv_gold_d.text = item.point.toString()
                        ll_status_d.isSelected = item.status == 0 || item.status == 2 || item.status == 3
                        iv_g_duihao_d.visibility = if (item.status == 0 || item.status == 2) View.VISIBLE else View.GONE
                        when (item.status) {
                            0 -> {
                                tv_status_d.text = "补签领补贴"
                                tv_status_d.setOnClickListener {
                                    onReceiveReward.invoke("4")
                                    setDisable(tv_status_d, ll_status_d, iv_g_duihao_d)
                                }
                            }
                            1 -> {
                                tv_status_d.text = "已领取"
                            }
                            2 -> {
                                tv_status_d.text = "领取"
                                tv_status_d.setOnClickListener {
                                    onReceiveReward.invoke("4")
                                    setDisable(tv_status_d, ll_status_d, iv_g_duihao_d)
                                }
                            }
                            else -> {
                                tv_status_d.text = "待领取"
                                tv_status_d.setTextColor(Color.parseColor("#333333"))
                                ll_status_d.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                }
            }
        }
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * This variant hides nothing of its own, but the close view only becomes visible after the
     * countdown. Until then, the reward button is the only way out.
     */
    @SuppressLint("SetTextI18n")
    fun showDoubleShakeRewardDialog(
        activity: FragmentActivity,
        fragment: BaseFragment<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onReward: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_success, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        val iv_close = view.findViewById<View>(R.id.iv_close)
        val rewardButton = view.findViewById<View>(R.id.fl_button)
        iv_close.setOnClickListener {
            onClose.invoke()
            dialog.dismiss()
        }
        val flAdContent = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        flAdContent?.visibility = View.VISIBLE
        // onReward runs before dismiss. Both the close and reward views dismiss the dialog, and
        // only the close view also calls onClose.
        rewardButton.setOnClickListener {
            onReward.invoke()
            dialog.dismiss()
        }
        val contentTv = view.findViewById<TextView>(R.id.tv_gift_des)
        contentTv.text = "恭喜获得${getGold}金币"
        val currentGoldTv = view.findViewById<TextView>(R.id.tv_my_gold)
        currentGoldTv.text = "金币余额$currentGold≈$currentMoney 元"
        // Count down every second before the close button is revealed
        var timeTextCount = 4
        val timer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                // The timer fires on its own background thread. Decrementing and touching iv_close
                // inside runOnUiThread keeps both the counter and the view on the main thread.
                activity.runOnUiThread {
                    timeTextCount--
                    if (timeTextCount <= 0) {
                        iv_close.visibility = View.VISIBLE
                        timer.cancel()
                    }
                }
            }
        }
        // Delay 0 means the first tick lands immediately, not after a full second. With a start
        // value of 4, that gives three seconds, not four.
        timer.schedule(dialogTimerTask, 0, 1000)
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * Same layout rules as showRewardDialog. The close view here dismisses without any callback,
     * so callers learn only of reward taps.
     */
    @SuppressLint("SetTextI18n")
    fun showDoubleRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_get_double_gold, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        val iv_close = view.findViewById<View>(R.id.iv_close_must)
        // Closing calls neither onReward nor onWithdraw. The caller gets no signal when the dialog
        // is dismissed this way.
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        val flAdContent = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        flAdContent?.visibility = View.VISIBLE
        val rewardButton = view.findViewById<View>(R.id.fl_button)
        rewardButton.setOnClickListener {
            onReward.invoke()
            dialog.dismiss()
        }
        val contentTv = view.findViewById<TextView>(R.id.tv_get_gold_must)
        contentTv.text = "恭喜获得${getGold}金币"
        val currentGoldTv = view.findViewById<TextView>(R.id.tv_my_gold_must)
        currentGoldTv.text = "金币余额$currentGold≈$currentMoney 元"
        val currentTv = view.findViewById<TextView>(R.id.tv_current_gold_must)
        // The 3000 threshold is inclusive, and currentGold must parse as an Int or toInt throws.
        // Only this branch carries a click handler that calls onWithdraw.
        val sourceString = if (currentGold.toInt() >= 3000) {
            buildElement {
                appendBlock("金币数已够3000，") {
                    color = Color.parseColor("#666666")
                }
                appendBlock("立即提现 >") {
                    color = Color.parseColor("#FD6149")
                    onClick = {
                        onWithdraw.invoke()
                    }
                }
            }
        } else {
            buildElement {
                // The remaining amount goes into a nested element appended to the outer one
                val element = SpanElement(this)
                element.appendBlock("还差") {
                    color = Color.parseColor("#666666")
                }
                // Same rule as the single-reward dialog: the remaining amount is 3000 minus the
                // balance, e.g. "2950" shows 50. The balance already parsed above, so the fallback
                // is never used.
                element.appendBlock("" + (3000 - (currentGold.toIntOrNull() ?: 0))) {
                    color = Color.parseColor("#FD6149")
                }
                element.appendBlock("提现") {
                    color = Color.parseColor("#666666")
                }
                element.build()
                append(element)
            }
        }
        currentTv.text = sourceString
        // Make the clickable span respond to taps
        currentTv.movementMethod = LinkMovementMethod.getInstance()
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * Unlike the double variant, the close view is usable at once, with no countdown delay.
     */
    fun showShakeRewardDialog(
        activity: FragmentActivity,
        fragment: BaseFragment<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onReward: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_success_happy, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        val iv_close = view.findViewById<View>(R.id.iv_close)
        val rewardButton = view.findViewById<View>(R.id.fl_button)
        // onClose runs before dismiss, and only for the close view. The reward button calls
        // onReward instead.
        iv_close.setOnClickListener {
            onClose.invoke()
            dialog.dismiss()
        }
        rewardButton.setOnClickListener {
            onReward.invoke()
            dialog.dismiss()
        }
        val flAdContent = view.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
        val contentTv = view.findViewById<TextView>(R.id.tv_gift_des)
        contentTv.text = "恭喜获得${getGold}金币"
        val currentGoldTv = view.findViewById<TextView>(R.id.tv_my_gold)
        currentGoldTv.text = "金币余额$currentGold≈$currentMoney 元"
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * Takes a plain Context, so it can be built from a fragment's context. The dialog is only
     * shown if that context can host a window.
     */
    @SuppressLint("SetTextI18n")
    fun showShakeRedDialog(
        context: Context,
        fragment: BaseFragment<*>,
        onReward: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(context, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_shake, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            onClose.invoke()
            dialog.dismiss()
        }
        val iv_open = view.findViewById<View>(R.id.iv_open)
        // Tapping the open view counts as taking the reward. onReward fires and the dialog closes
        // in the same tap.
        iv_open.setOnClickListener {
            onReward.invoke()
            dialog.dismiss()
        }
        // The animation is started on the view before the dialog is shown.
        MyAnimationUtils.scaleAnimation(iv_open)
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached. So this must
     * only be called while the fragment is attached.
     */
    fun showCarvePrizeRuleDialog(
        fragement: CarvePrizeFragment
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(fragement.requireActivity(), R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view =
            LayoutInflater.from(fragement.requireActivity()).inflate(R.layout.dialog_carve_prize, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        val iv_close = view.findViewById<View>(R.id.iv_close_must)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // Both the close icon and the button just dismiss the dialog. The rule dialog reports
        // nothing back to the caller.
        val tv_button = view.findViewById<View>(R.id.tv_button_must)
        tv_button.setOnClickListener {
            dialog.dismiss()
        }
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }

    /**
     * A rule dialog with no callbacks. Both its views only dismiss it.
     */
    fun showSleepRuleDialog(
        activity: BaseLibActivity<*>
    ): Dialog {
        //Create a new dialog with the custom style created
        val dialog = Dialog(activity, R.style.DialogStyle)
        //Fetch the custom ui to be used for the dialog
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sleep_rule, null)
        //Here the id's for each of the items are fetched and listeners are set on each of
        //them as per the requirement
        view.findViewById<View>(R.id.iv_close_must).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_button_must).setOnClickListener { dialog.dismiss() }
        //Now we set the content view to the dialog
        dialog.setContentView(view)
        //These are a set of attributes which are set to make sure that the dialog fills the screen
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //The dialog is now shown to the user
        dialog.show()
        return dialog
    }
    // The dialogs' button taps, used by the shared click listeners: the callback runs first, then
    // the dialog closes, as the dialogs' own buttons do.
    fun runRewardAndDismissShakeRed(action: () -> Unit, dialog: Dialog, view: View) = runThenDismiss(action, dialog)

    fun runRewardAndDismissShakeReward(action: () -> Unit, dialog: Dialog, view: View) = runThenDismiss(action, dialog)

    fun runRewardAndDismissDoubleShake(action: () -> Unit, dialog: Dialog, view: View) = runThenDismiss(action, dialog)

    fun runRewardAndDismissReward(action: () -> Unit, dialog: Dialog, view: View) = runThenDismiss(action, dialog)

    fun runRewardAndDismissDoubleReward(action: () -> Unit, dialog: Dialog, view: View) = runThenDismiss(action, dialog)

    private fun runThenDismiss(action: () -> Unit, dialog: Dialog) {
        action.invoke()
        dialog.dismiss()
    }

    // The rule and lunch-time dialogs' close taps only dismiss.
    fun dismissLunchRuleByButton(dialog: Dialog, view: View) = dialog.dismiss()

    fun dismissLunchTimeDialog(dialog: Dialog, view: View) = dialog.dismiss()
}
