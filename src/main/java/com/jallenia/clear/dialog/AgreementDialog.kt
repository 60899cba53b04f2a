/*
 * Shows a non-cancelable, full-screen consent dialog built on QQClearDialog. initView fills in a
 * greeting and a tips paragraph, and setClickableText turns the two bracketed titles in that
 * paragraph into tappable links. It then inflates one of two bottom bars from ViewStubs: channel
 * "003" with showFullAgreement gets a bar whose agree button needs a checked CheckBox, and any
 * other case gets a bar that marks a check image and confirms 500 ms later. Agreeing runs
 * onConfirmed once, clears it and dismisses; disagreeing runs onDisagreed on each tap and leaves
 * the dialog open.
 */
package com.jallenia.clear.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.clear.view.weight.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.whxm.memorycleanerking.R
import analytics.AnalyticsConstants
import ext.clickDebounce

class AgreementDialog : QQClearDialog {

    /**
     * Runs at most once, because both agree paths invoke it and then set it to null before
     * dismissing.
     */
    var onConfirmed: (() -> Unit)? = null
    /**
     * Invoked on every disagree tap, and the dialog is not dismissed there.
     */
    var onDisagreed: (() -> Unit)? = null

    /** The home screen's names for onConfirmed and onDisagreed. */
    var onAgree: (() -> Unit)?
        get() = onConfirmed
        set(value) { onConfirmed = value }
    var onReject: (() -> Unit)?
        get() = onDisagreed
        set(value) { onDisagreed = value }

    var agreeEnabled: Boolean = true

    /**
     * Stays null when the no-argument constructor is used, and initView then returns before
     * touching any view.
     */
    private var activity: FragmentActivity? = null
    private var showFullAgreement: Boolean = false

    constructor() : super()

    /**
     * Passes the layout id to QQClearDialog, which inflates it in onCreateView and later calls
     * initView with the inflated view.
     */
    constructor(activity: FragmentActivity, showFullAgreement: Boolean) : super(R.layout.dialog_agreement) {
        this.activity = activity
        this.showFullAgreement = showFullAgreement
    }

    /**
     * Adds a ClickableSpan over the first occurrence of each bracketed title in content. Both
     * titles must be present, because a missing one makes indexOf return -1 and setSpan rejects a
     * negative start. For example, with "《用户协议》和《隐私政策》" the first span covers 0 until 6 and the
     * second covers 7 until 13.
     */
    fun setClickableText(tv: TextView, color: Int, content: String) {
        val serMsgStart = content.indexOf("《用户协议》")
        val privacyStart = content.indexOf("《隐私政策》")

        val spanContext = SpannableStringBuilder(content)

        spanContext.setSpan(
            object : ClickableSpan() {
                // The user-agreement span passes 2 to H5Act.startH5 and the privacy span passes 1,
                // both with the fragment's context.
                override fun onClick(widget: View) {
                    H5Act.startH5(context, 2)
                }

                // Colors the link text and drops the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            },
            serMsgStart,
            serMsgStart + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanContext.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5Act.startH5(context, 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            },
            privacyStart,
            privacyStart + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spanContext
    }

    override fun initView(viewLayout: View) {
        val ac = activity ?: return
        // Because the dialog is not cancelable, QQClearDialog's back-key listener leaves the key
        // unhandled, so the user has to choose agree or disagree.
        setCancelable(false)

        val linkColor = try {
            Color.parseColor("#5A51FF")
        } catch (exception: Exception) {
            Color.WHITE
        }

        val tvUser = viewLayout.findViewById<TextView>(R.id.tv_users)
        val tvTips = viewLayout.findViewById<TextView>(R.id.tvTips)
        val businessId = AdConfigCache.getBusinessId()
        val appName = getString(com.qq.e.R.string.app_name)

        val tips = "感谢您信任并使用$appName，我们依据相关法律制定更新了相关《用户协议》与《隐私政策》，请你点击同意之前仔细阅读并充分的了解相关条款。"
        setClickableText(tvTips, linkColor, tips)
        val customerName = if (TextUtils.isEmpty(businessId)) AdConfigCache.getBusinessId() else businessId
        tvUser.let { it.text = "亲爱的用户（$customerName）" }
        
        val stub1 = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val stub2 = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)
        val bgColor = when {
            context?.packageName == "com.jallenia.cleankeys" -> Color.parseColor("#ff3910ff")
            context?.packageName == "com.csxx.cleanmaster" -> ContextCompat.getColor(ac, R.color.colorPrimary)
            context?.packageName == "com.csxc.cleanhandset" -> Color.parseColor("#02BEB5")
            context?.packageName == "com.cssf.cleangreen" -> Color.parseColor("#FF006CFF")
            else -> ContextCompat.getColor(ac, R.color.agreement_bg)
        }
        // Each branch inflates exactly one ViewStub, since a ViewStub can be inflated only once.
        if (AnalyticsConstants.channel == "003" && showFullAgreement) {
            val inflate = stub2.inflate()
            val tvAgreement = inflate.findViewById<TextView>(R.id.but_agreement)
            val buAgree= inflate.findViewById<View>(R.id.buAgree)
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tint that LinkMovementMethod draws over a pressed
            // span.
            tvAgreement.highlightColor = Color.TRANSPARENT
            val tvDisagree = inflate.findViewById<TextView>(R.id.tvDisagree)
            val buAgreeIco = inflate.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val color = try {
                Color.parseColor("#5A51FF")
            } catch (exception: Exception) {
                Color.WHITE
            }
            // setClickableText replaces this TextView's text with only the two linked titles.
            setClickableText(tvAgreement, color, "《用户协议》和《隐私政策》")

            buAgree.clickDebounce(2000) {
                // The checkbox is looked up on each tap, so its current checked state decides the
                // outcome; if the layout lacks it, the tap has no effect.
                val mustCheckBox = inflate.findViewById<CheckBox>(R.id.must_check_box)
                if (mustCheckBox != null) {
                    if (mustCheckBox.isChecked){
                        onConfirmed?.invoke()
                        // Cleared so that a later tap cannot confirm a second time while the
                        // dismissal is pending.
                        onConfirmed = null
                        // Goes through QQClearDialog.dismiss, which also sets isShowing to false.
                        dismiss()
                    }else{
                        ToastUtils.showShort("请阅读并同意《隐私政策》与《用户协议》")
                    }
                }
            }

            tvDisagree.setOnClickListener {
                onDisagreed?.invoke()
            }

        } else {
            val inflate = stub1.inflate()
            val tvAgreement = inflate.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = inflate.findViewById<TextView>(R.id.tvDisagree)
            val buAgree = inflate.findViewById<View>(R.id.buAgree)
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.highlightColor = Color.TRANSPARENT
            val buAgreeIco = inflate.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            buAgree.clickDebounce(2000) {
                // Selecting the check image gives immediate visual feedback, and confirmation
                // follows 500 ms later through the image's message queue.
                val ivCheck = inflate.findViewById<ImageView>(R.id.must_check_iv)
                ivCheck?.let {
                    it.isSelected = true
                    it.postDelayed({
                        onConfirmed?.invoke()
                        // Nulling the callback here means that a second delayed run queued by
                        // another tap finds nothing to invoke.
                        onConfirmed = null
                        dismiss()
                    },500)
                }
            }
            tvDisagree.setOnClickListener {
                onDisagreed?.invoke()
            }
        }
    }
}
