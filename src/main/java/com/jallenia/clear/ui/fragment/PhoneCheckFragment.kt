/*
 * Builds a phone health report screen and routes its four feature buttons through a
 * storage-permission check. initView fills the report once: the used-storage percentage,
 * free/total storage, memory usage, available/total RAM, and a random temperature, plus three risk
 * lines derived from the same values. It also refreshes cleanItems from the cached "APP_KEY" file
 * list. Each button passes a Chinese feature label to checkStoragePermissionThenRun, which either
 * calls openFeature directly or shows a tips dialog holding a PhoneCheckAction built from this
 * fragment and that label. openFeature matches the label exactly, so the labels must stay
 * identical to its when branches.
 */
package com.jallenia.clear.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.databinding.FragmentPhoneCheckBinding
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.clear.ui.activity.SlimmingDownActivity
import com.didichuxing.doraemonkit.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import animation.PermissionChecker
import app.callback.PhoneCheckAction
import app.util.FileCacheManager
import app.util.FileUtils
import app.util.MemoryUtils
import app.util.ResultNavigator
import dialog.PermissionTipRunnable
import dialog.DialogUtils
import model.FileItem
import analytics.AnalyticsConstants
import ext.onClick
import formatter.FileSizeFormatter
import storage.StorageStats
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import app.ad2.AdLoaders

class PhoneCheckFragment : BaseLazyFragment<BaseViewModel<*>, FragmentPhoneCheckBinding>() {
    /**
     * Paths of these items are handed to the speed-up dialog in openFeature; the list is rebuilt
     * in initView only when its size differs from the cached list.
     */
    private val cleanItems = ArrayList<FileItem>()
    /**
     * Picked once per fragment instance from 30 to 40 inclusive, so the binding.l value and the
     * warning in binding.o show the same number.
     */
    private val temperature = Random.nextInt(30, 41).toString()

    override fun initView() {
        ImmersionBar.with(requireActivity()).titleBar(binding.b).init()

        // Each label passed here must equal one of the when branches in openFeature, or the tap
        // does nothing once permission is granted.
        binding.h.onClick(debounceTime = 2000) {
            checkStoragePermissionThenRun("手机瘦身")
        }

        binding.k.onClick(debounceTime = 2000) {
            checkStoragePermissionThenRun("手机降温")
        }

        binding.i.onClick(debounceTime = 2000) {
            checkStoragePermissionThenRun("深度清理")
        }

        binding.j.onClick(debounceTime = 2000) {
            checkStoragePermissionThenRun("立即加速")
        }

        binding.c.text = "${Build.BRAND} ${Build.MODEL}手机健康诊断报告"
        var percent = StorageStats.getAvailableStorage()
        var percent1 = StorageStats.getTotalStorage()
        // Used share is 1 minus available/total, kept to 2 decimals with rounding mode 4
        // (HALF_UP); e.g. 32 of 128 available gives 1 − 0.25 = 0.75. A total of 0 throws
        // ArithmeticException.
        val sysFreeStorage: BigDecimal =
            BigDecimal(1).subtract(BigDecimal(percent).divide(BigDecimal(percent1), 2, 4))
        // 0.75 × 100 gives 75, which is shown as the used-storage percentage.
        var percent3 = sysFreeStorage.multiply(BigDecimal(100)).toInt()
        binding.g.text = percent3.toString()

        val space = "${FileSizeFormatter.formatSize(0, StorageStats.getAvailableStorage())}/${FileSizeFormatter.formatSize(0, StorageStats.getTotalStorage())}"
        binding.f.text = space

        binding.e.text = MemoryUtils.getMemoryUsage()

        val am: ActivityManager = MemoryUtils.activityManager
        val mi: ActivityManager.MemoryInfo = MemoryUtils.memoryInfo
        //剩余系统运行
        am.getMemoryInfo(mi)
        // Bytes divided by 1024³ to 2 decimals, half-up; e.g. 3221225472 bytes becomes "3.00G".
        // 1024³ is 1073741824, which still fits in an Int.
        var sysMem = BigDecimal(mi.availMem)
            .divide(BigDecimal(1024 * 1024 * 1024), 2, 4).toString() + "G";
        am.getMemoryInfo(mi)
        var sysNum = BigDecimal(mi.totalMem)
            .divide(BigDecimal(1024 * 1024 * 1024), 2, 4).toString() + "G";
        binding.d.text = "${sysMem}/${sysNum}"
        binding.l.text = "${temperature}"

        // Shows 100 minus the used percentage, so 75 used gives 25.
        binding.m.text =
            "手机存储存在风险:存储空间不足${((100 - percent3)).toInt()}%"
        // Parses getMemoryUsage() as a number, e.g. "63" gives 37; a non-numeric string makes
        // BigDecimal throw NumberFormatException.
        binding.n.text =
            "手机运行存在风险:手机运行空间不足${BigDecimal(100).subtract(BigDecimal(MemoryUtils.getMemoryUsage()))}%"
        binding.o.text = "手机温度较高:已达${temperature}℃"

        // The cached list is read twice; items are rebuilt only from paths, so a change that keeps
        // the count goes unnoticed.
        if (cleanItems.size != FileCacheManager.instance.getFileList("APP_KEY").size) {
            cleanItems.clear()
            FileCacheManager.instance.getFileList("APP_KEY").forEach { sectionTool ->
                cleanItems.add(FileItem(sectionTool.path))
            }
        }
    }

    // Features need all-files access; without it a tips dialog is shown first
    private fun checkStoragePermissionThenRun(featureName: String) {
        // Checks all-files access; when it is granted, the feature opens with no dialog.
        if (PermissionChecker.hasPermission(
                App.getGlobalContext(),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            openFeature(featureName)
        } else {
            val context = requireContext()
            val action = PhoneCheckAction(this, featureName)
            // Empty holder the runnable can fill with the dialog it creates, so the dialog can be
            // referenced later.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
            // Assumes the host is an AppCompatActivity; any other host throws ClassCastException.
            val activity: Activity = context as AppCompatActivity
            // Skips the tips dialog when the activity is finishing, since its window is going
            // away.
            if (!activity.isFinishing) {
                activity.runOnUiThread(PermissionTipRunnable(context, view, dialogRef, action))
            }
        }
    }

    /**
     * Labels that match no branch fall through silently.
     */
    fun openFeature(featureName: String) {
        when (featureName) {
            "手机瘦身" -> {
                // Analytics failures are caught and printed so that the screen launch below still
                // runs.
                try {
                    LogUtils.e("MobClickEvent",
                        "cellphone_slimming_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "cellphone_slimming_click",
                        AnalyticsConstants.eventParams
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), SlimmingDownActivity::class.java))
            }

            "手机降温" -> {
                try {
                    LogUtils.e("MobClickEvent",
                        "cellphone_cooling_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(), "cellphone_cooling_click", AnalyticsConstants.eventParams
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), PowerCoolingAnimationActivity::class.java))
            }

            "深度清理" -> {
                try {
                    LogUtils.e("MobClickEvent", "profundity_clean_click"
                    )
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "profundity_clean_click",
                        AnalyticsConstants.eventParams
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), MainDepthClearActivity::class.java))
            }
            "立即加速"->{
                try {
                    LogUtils.e("MobClickEvent", "kartun_optimize_click")
                    MobclickAgent.onEvent(App.getGlobalContext(),"kartun_optimize_click",AnalyticsConstants.eventParams)
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // Speed-up opens no activity; it configures the shared dialog with the cached file
                // paths, and onRequest leads to the result screen labelled 卡慢优化.
                DialogUtils.setDialogData(
                    showRewardView = false,
                    showTypeView = false,
                    showCleanModel = true,
                    tips = "卡慢优化检测中....",
                    subTitle = "INSPECT",
                    lottieName = "lottie_slow_optimize.json",
                    secondLottieName = "lottie_reward.json",
                    secondResult = "优化完成",
                    mDataList = cleanItems.map { it.path },
                    onRequest = {
                        ResultNavigator.startResultActivity(requireContext(),"优化完成","看点有趣的放松下吧！","已完成本次清理","lottie_optimize.json","卡慢优化")
                    }
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_check
    }

    /**
     * Loads a feed ad into the binding.a container using the host activity.
     */
    override fun lazyLoadData() {
        //加载信息流
        AdLoaders.loadFeedAd(requireActivity(), binding.a)
        LogUtils.d("信息流12345")
    }


}
