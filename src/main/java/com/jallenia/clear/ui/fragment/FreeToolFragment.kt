/*
 * Tool screen that shows the battery level and a rough remaining-time text taken from battery
 * broadcasts, with each tool button launching its action through a video ad. initView registers
 * batteryReceiver on the host activity and onDestroyView unregisters it, so the two calls must
 * stay paired. Every tool button is debounced for two seconds and passes AdLoaders.loadVideoAd an
 * action object built with this fragment as onAdFinished. lazyLoadData places a feed ad into flAd.
 * The companion extension checkStoragePermission runs its callback at once when all-files storage
 * access is held and otherwise shows a tip dialog on the UI thread.
 */
package com.jallenia.clear.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.databinding.FragmentFreeToolBinding
import com.gyf.immersionbar.ImmersionBar
import dialog.PermissionTipRunnable
import app.callback.DispatchingFunction
import app.ad2.AdLoaders
import animation.PermissionChecker
import analytics.AnalyticsConstants
import ext.bindClick
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import org.greenrobot.eventbus.Subscribe

class FreeToolFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreeToolBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_free_tool
    }

    private val dataList = arrayListOf<MultiItem>()

    override fun isEventBusEnabled() = true

    override fun initView() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering; it must be unregistered from the same activity in
        // onDestroyView.
        requireActivity().registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        
        // 绑定按钮点击事件，添加2秒内不可重复点击的事件
        val isVivoChannel = AnalyticsConstants.channel == "003"
        val imageButton2 = binding.btnApkClear
        val imageButton3 = binding.btnBatteryRank
        // When the channel matches, the battery-rank and package-clear buttons are hidden with
        // INVISIBLE rather than GONE, so they keep their space in the layout; their click bindings
        // are still installed.
        if (isVivoChannel) {
            imageButton3.visibility = View.INVISIBLE
            imageButton2.visibility = View.INVISIBLE
        }
        binding.btnBatteryCool.bindClick(2000L) {
            // The cooling action runs as onAdFinished, so it is passed to the ad loader instead of
            // being started directly from the click.
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = CoolDownStartAction(this@FreeToolFragment))
        }
        
        binding.btnBatteryRepair.bindClick(2000L) {
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = BatteryRepairStartAction(this@FreeToolFragment))
        }
        
        imageButton3.bindClick(2000L) {
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = RunBatteryRankCheck(this@FreeToolFragment))
        }
        
        imageButton2.bindClick(2000L) {
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = RunAppUninstallCheck(this@FreeToolFragment))
        }
        
        binding.btnImgClear.bindClick(2000L) {
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = RunImageListCheck(this@FreeToolFragment))
        }
        
        binding.btnVideoClear.bindClick(2000L) {
            AdLoaders.loadVideoAd(this@FreeToolFragment.requireActivity(), onAdFinished = RunVideoListCheck(this@FreeToolFragment))
        }
    }
    override fun lazyLoadData() {
        AdLoaders.loadFeedAd(  this.requireActivity(), binding.flAd,)
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // EXTRA_LEVEL is read without dividing by EXTRA_SCALE and is shown as a percent; a
                // missing extra reads as 0.
                val batteryLevel = it.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

                // Worked example: at level 80, hours = 80 / 6 = 13 and minutes = (80 % 6 = 2) × a
                // random 0–4 plus a random 0–8, so the text varies between 13 hours 0 and 13 hours
                // 16 minutes on each broadcast.
                val totalMinutes = (batteryLevel / 6)
                val hour = totalMinutes
                val min = batteryLevel % 6 * Random.nextInt(0, 5) + Random.nextInt(0, 9)
                
                binding.tvBatteryLevel.text = "剩余电量：$batteryLevel%"
                binding.tvBatteryTime.text = "${hour}小时${min}分钟"
                
                // 更新电池进度条
                binding.batteryProgress.setProgressValue(batteryLevel.coerceAtMost(95)) // 进度值最大为95
            }
        }
    }

    @Subscribe
    fun onFunctionFinished(event: PowerCoolingStepEvent) {
    }

    override fun onResume() {
        super.onResume()
        // The status bar is switched to light icons on each resume, so the style is set again
        // whenever this page returns to the foreground.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onDestroyView() {
        requireActivity().unregisterReceiver(batteryReceiver)
        super.onDestroyView()
    }
    companion object {
        fun FreeToolFragment.checkStoragePermission(onGranted: () -> Unit) {
            // The check uses the application context; when MANAGE_EXTERNAL_STORAGE is held,
            // onGranted runs synchronously on the caller's thread.
            if (PermissionChecker.hasPermission(App.globalContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                onGranted()
            } else {
                val context = requireContext()
                // onGranted is wrapped in a DispatchingFunction, and an empty Ref.ObjectRef is
                // created; both are handed to PermissionTipRunnable together with the inflated tip
                // layout.
                val callback = DispatchingFunction(0, onGranted)
                val dialogRef = Ref.ObjectRef<Any?>()
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
                // The cast throws if requireContext() is not an AppCompatActivity; if the activity
                // is finishing, no dialog is posted and onGranted is not called.
                val activity: Activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(PermissionTipRunnable(context, view, dialogRef, callback))
                }
            }
        }
    }

}
