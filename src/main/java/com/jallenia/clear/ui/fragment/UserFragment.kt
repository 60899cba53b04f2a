/*
 * Builds the user tab: a settings and tools screen whose layout and click wiring depend on the
 * host package name, plus a feed ad shown in the binding's userAd container. initView takes one of
 * two branches. For one package it fills a four-column menu grid and binds unit-conversion and
 * web-tool shortcuts. Otherwise it binds fixed rows that open the policy, battery whitelist,
 * feedback, contact and about screens. Three flags coordinate the ad: onResume starts the first
 * load once, loadAd refuses overlapping requests, and a finished ad arms a reload that a
 * main-thread EventBus message then fires.
 */
package com.jallenia.clear.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import animation.PermissionChecker
import app.ad2.AdLoaders
import app.callback.MultiActionClickListener
import app.callback.UserMenuClickListener
import model.SettingItemBean
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.adapter.UserFunctionAdapter
import com.jallenia.clear.databinding.FragmentUserBinding
import com.jallenia.clear.ui.activity.AboutUsActivity
import com.jallenia.clear.ui.activity.BatteryOptimizeAppListActivity
import com.jallenia.clear.ui.activity.FeedBackActivity
import com.jallenia.clear.ui.activity.PolicySettingActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.ralterix.android.tools.calculation.AreaConversionActivity
import com.ralterix.android.tools.calculation.VolumeConversionActivity
import com.ralterix.android.tools.conversion.WeightConversionActivity
import com.ralterix.android.tools.webutil.WebUtilLibActivity
import com.whxm.memorycleanerking.R
import dialog.PermissionClickListener
import dialog.PermissionTipRunnable
import event.MessageWrap
import ext.click
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>() {
    /**
     * True from a load request until its shown or finished callback; loadAd returns early while it
     * is set, so only one feed ad request is in flight at a time.
     */
    private var isAdLoading = false
    /**
     * Set only by the finished callback and cleared at the start of each load, so the EventBus
     * handler reloads only after the current ad has ended.
     */
    private var needAdReload = false
    /**
     * Latches after the first onResume so that returning to the tab does not start a new load;
     * later loads come only through the EventBus path.
     */
    private var adRequested = false

    /**
     * Default menu entries. The alternate branch of initView clears and refills this same list
     * before the adapter and the click listener receive it, so both see the four replacement
     * items.
     */
    private val listString: ArrayList<SettingItemBean> = arrayListOf(
        SettingItemBean("设置", R.mipmap.ic_user_settings, 12, false),
        SettingItemBean("关于我们", R.mipmap.ic_user_info, 12, false),
        SettingItemBean("用户反馈", R.mipmap.ic_user_feedback, 12, false)
        )

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Example: the first call sets isAdLoading to true, and a second call made before onAdShown
     * returns immediately. After onAdFinished, isAdLoading is false and needAdReload is true, so
     * the next type-3 event starts another load.
     */
    private fun loadAd() {
        if (isAdLoading) return
        isAdLoading = true
        needAdReload = false

        AdLoaders.loadFeedAd(
            activity = requireActivity(),
            adContainer = getBinding().userAd,
            onAdShown = { _, _, _ -> isAdLoading = false },
            onAdFinished = {
                isAdLoading = false
                needAdReload = true
            }
        )
    }

    init {
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
    }

    override fun getLayoutId(): Int = R.layout.fragment_user

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // The cleangreen build uses a grid menu plus unit-conversion shortcuts
        if (context?.packageName=="com.cssf.cleangreen"){
            with(immersionBar {
                statusBarDarkFont(true)
            }) {  }

            // The list object is reused rather than replaced, and the adapter and
            // UserMenuClickListener both receive this same instance.
            listString.clear()
            listString.apply {
                add(SettingItemBean("隐私设置", R.mipmap.ic_private_lock, 12, false))
                add(SettingItemBean("用户反馈", R.mipmap.ic_user_feedback, 12, false))
                add(SettingItemBean("关于我们", R.mipmap.ic_user_info, 12, false))
                add(SettingItemBean("加速白名单", R.mipmap.ic_battery_white, 12, false))
            }

            val adapter = UserFunctionAdapter(R.layout.item_user_function, listString)
            // Four columns, so the four entries above fill exactly one row.
            getBinding().recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 4)
            getBinding().recyclerView.adapter = adapter
            adapter.setOnItemClickListener(UserMenuClickListener(listString, this))

            // Each conversion shortcut opens its activity with its own layout,
            // initDefaultUnitPosition 1 and ads enabled; a duration of 500 is passed to the click
            // extension.
            getBinding().root.findViewById<View>(R.id.tv_user_weight).click(duration = 500) {
                WeightConversionActivity.startActivity(
                    requireContext(),
                    R.layout.activity_weight_conversion,
                    initDefaultUnitPosition = 1,
                    isNeedAd = true
                )

            }
            getBinding().root.findViewById<View>(R.id.tv_user_area).click(duration = 500) {
                AreaConversionActivity.startActivity(
                    requireContext(),
                    R.layout.activity_area_conversion,
                    initDefaultUnitPosition = 1,
                    isNeedAd = true
                )
            }
            getBinding().root.findViewById<View>(R.id.tv_user_volume).click(duration = 500) {
                VolumeConversionActivity.startActivity(
                    requireContext(),
                    R.layout.activity_volume_conversion,
                    initDefaultUnitPosition = 1,
                    isNeedAd = true
                )
            }
            // The air and temperature shortcuts open the same web tool activity and differ only in
            // the integer passed as its second argument.
            getBinding().root.findViewById<View>(R.id.tv_user_air).click(duration = 500) {
                WebUtilLibActivity.startActivity(requireContext(), 4, null)
            }
            getBinding().root.findViewById<View>(R.id.tv_user_temperature).click(duration = 500) {
                WebUtilLibActivity.startActivity(requireContext(), 1, null)
            }
        }else{
            // In this branch every row passes a duration of 2000 to the click extension instead of
            // 500.
            getBinding().root.findViewById<View>(R.id.must_permission_any).click(duration = 2000) {
                startActivity(
                    Intent(
                        requireContext(),
                        PolicySettingActivity::class.java
                    )
                )
            }

            // Opens the battery optimisation list directly when MANAGE_EXTERNAL_STORAGE is
            // reported granted. Otherwise it shows a tip dialog whose approval action opens the
            // same list through BatteryListLauncher.
            getBinding().root.findViewById<View>(R.id.must_white_any).click(duration = 2000) {
                if (PermissionChecker.isGranted(
                        App.globalContext,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ) {
                    startActivity(
                        Intent(
                            requireContext(),
                            BatteryOptimizeAppListActivity::class.java
                        )
                    )
                } else {
                    val context = requireContext()
                    val approvalAction = BatteryListLauncher(this)
                    // The holder starts empty and is handed to PermissionTipRunnable together with
                    // the inflated tip layout.
                    val dialogRef = Ref.ObjectRef<Dialog?>()
                    val tipsView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_never_denied_tips, null)
                    // The hosting activity must be an AppCompatActivity, because any other host
                    // makes this cast throw ClassCastException. The isFinishing check skips
                    // posting the dialog while the activity is closing.
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(
                            PermissionTipRunnable(context, tipsView, dialogRef, approvalAction)
                        )
                    }
                }
            }

            getBinding().root.findViewById<View>(R.id.must_feedback_any).click(duration = 2000) {
                startActivity(
                    Intent(
                        requireContext(),
                        FeedBackActivity::class.java
                    )
                )
            }

            getBinding().root.findViewById<View>(R.id.must_contact_any).click(duration = 2000) {
                val activity = requireActivity()
                val valueRef = Ref.ObjectRef<Dialog?>()
                // The contact dialog is built by hand. The delete icon and the save button get
                // separate listeners that both hold this Dialog instance, and the dialog can be
                // dismissed with back or by touching outside it.
                val dialog = Dialog(activity, R.style.NewADDialogStyle)
                val listener = MultiActionClickListener(4, dialog)
                val contentView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_customer_qq_safe, null)
                contentView.findViewById<ImageView>(R.id.ivDelete)
                    .setOnClickListener(listener)
                contentView.findViewById<ShapeTextView>(R.id.tvSave)
                    .setOnClickListener(PermissionClickListener(valueRef, activity, dialog))
                dialog.setContentView(contentView)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            getBinding().root.findViewById<View>(R.id.must_about_any).click(duration = 2000) {
                startActivity(
                    Intent(
                        requireContext(),
                        AboutUsActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Nothing is fetched here; ad loading is driven from onResume and the EventBus handler
     * instead.
     */
    override fun lazyLoadData() {
    }

    /**
     * Starts the ad load only on the first resume. Sets a light status bar font on every resume
     * before calling the superclass.
     */
    override fun onResume() {
        if (!adRequested) {
            adRequested = true
            loadAd()
        }
        with(immersionBar {
            statusBarDarkFont(false)
        }) {  }
        super.onResume()
    }

    /**
     * Delivered on the main thread, where loadAd works with the ad view. Events are ignored until
     * an ad has finished. After that, only eventType 3 starts a load, and because loadAd clears
     * needAdReload, repeated events produce a single load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refresh: MessageWrap) {
        if (!needAdReload) return
        if (refresh.eventType == 3) {
            loadAd()
        }
    }

    /**
     * Function object used as the tip dialog's approval action. It keeps a reference to the
     * fragment and starts the battery list with fragment.context as read at call time.
     */
    class BatteryListLauncher(private val fragment: UserFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(
                Intent(
                    fragment.context,
                    BatteryOptimizeAppListActivity::class.java
                )
            )
        }
    }

}
