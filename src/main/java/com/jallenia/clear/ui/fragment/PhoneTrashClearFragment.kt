/*
 * Runs a junk scan-and-clean screen as a small state machine keyed on the text of tvAction. Each
 * tap on imgBack calls onActionClick, which reads the current label and then switches views and
 * background, posts a ScanProgressEvent to EventBus and logs an analytics event. It then starts a
 * scan coroutine, cancels it, or shows an animated dialog, launching a clear task first when junk
 * was found. Size changes arrive on the main thread in refreshData, which either lowers junkSize
 * and reprints it or resets the screen to idle. Dialog callbacks call back into onActionClick, so
 * cleaning can chain straight into the next step.
 */
package com.jallenia.clear.ui.fragment

import adapter.MarqueeAdapter
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.FileCacheManager
import callback.PhoneTrashClearTask
import app.callback.PhoneTrashScanTask
import app.callback.runTrashScanProgress
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.FragmentPhoneTrashClearBinding
import com.jallenia.clear.dialog.AnimationViewDialog
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.didichuxing.doraemonkit.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import event.ScanProgressEvent
import event.SizeChangeEvent
import analytics.AnalyticsConstants
import ext.clickDebounce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.MarqueeItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import formatter.FileSizeFormatter

class PhoneTrashClearFragment : BaseFragment<BaseViewModel<*>, FragmentPhoneTrashClearBinding>() {
    //是否正在扫描
    var isScanning = false
    /**
     * Size total shown in tvScanJunkSize; refreshData lowers it for each SizeChangeEvent with
     * isAdd true and zeroes it on reset.
     */
    var junkSize = 0L
    /**
     * In the code here it is only written by the reset in refreshData, which sets it back to 0.
     */
    var cleanedSize = 0L
    /**
     * Assigned by both scan branches; it must hold a started job before the stop path calls
     * cancel, because reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scanJob: Job
    /**
     * Guards the one-time swap of the marquee to scanBannerItems; once true, later clears and
     * resets leave the adapter's data as it is.
     */
    var marqueeStarted = false
    /**
     * Created in initView; the clear and reset paths use it, so they rely on initView having run
     * first.
     */
    lateinit var marqueeAdapter: MarqueeAdapter
    /**
     * Initial marquee content, handed to the adapter in initView.
     */
    val bannerItems = arrayListOf(
        MarqueeItem(R.mipmap.ic_clear, "清理垃圾", false, bottomShow = false, bottomText = ""),
        MarqueeItem(R.mipmap.ic_clear, "释放手机空间", true, bottomShow = true, bottomText = "清理垃圾")
    )
    /**
     * Marquee content swapped in by the first clear or reset that finds marqueeStarted false.
     */
    val scanBannerItems = arrayListOf(
        MarqueeItem(R.mipmap.ic_clear, "清理手机垃圾", false, bottomShow = false, bottomText = "", false),
        MarqueeItem(R.mipmap.ic_clear, "多余垃圾", true, bottomShow = false, bottomText = "已清理", false)
    )


    override fun isLightStatusBar() = true

    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutId() = R.layout.fragment_phone_trash_clear

    /**
     * Builds the marquee on bannerItems and sets the starting label 快速扫描, so the first tap takes
     * the quick scan branch. It also wires the detail link and the imgBack handler.
     */
    override fun initView() {
        val cacheManager = FileCacheManager.getInstance()
        // 读取缓存的垃圾文件列表
        cacheManager.getCachedList("CLEAR_KEY").forEach { fileBean ->
            fileBean.size
        }
        marqueeAdapter = MarqueeAdapter(requireContext(), bannerItems)
        binding.marqueeView.setAdapter(marqueeAdapter)
        // For this one package name the marquee starts hidden; the clear and reset paths later set
        // it VISIBLE again whatever the package.
        if (requireContext().packageName == "com.jallenia.cleankeys") {
            binding.marqueeView.visibility = View.GONE
        }
        binding.tvAction.text = "快速扫描"

        // 绑定点击事件
        binding.tvDetail.clickDebounce(2000L) {
            startActivity(Intent(requireContext(), TrashDetailActivity::class.java))
        }

        // 绑定点击事件
        binding.imgBack.setOnClickListener { onActionClick() }
    }

    val scanResults = ArrayList<Any>()

    // 定义统一的事件处理方法
    fun onActionClick() {

        // The label text is the state. 一键清理 clears, 快速扫描 or 垃圾扫描 starts a quick scan. Any other
        // text, such as the 停止扫描 set by both scan branches, toggles isScanning to start or stop a
        // scan.
        when (binding.tvAction.text) {
            "一键清理" -> {
                // 多余的垃圾扫描结束
                EventBus.getDefault().post(ScanProgressEvent(3))
                EventBus.getDefault().post(PowerCoolingStepEvent(0))
                binding.tvScanJunkSize.visibility = View.INVISIBLE
                // The split is decided by the displayed text, not by junkSize: only exactly 0.0B
                // counts as nothing found. In that case no clear task runs and only the
                // nothing-found dialog is shown.
                if (binding.tvScanJunkSize.text == "0.0B") {
                    // 未扫描到垃圾
                    try {
                        LogUtils.e("MobClickEvent", "rubbish_cleanup_click")
                        MobclickAgent.onEvent(
                            App.getGlobalContext(),
                            "rubbish_cleanup_click",
                            AnalyticsConstants.eventExtra
                        );
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.tvDetail.text = "未扫描到垃圾"
                    // Resets the label so the next tap, or ClearCallback when the dialog calls
                    // back, lands in the quick scan branch.
                    binding.tvAction.text = "快速扫描"
                    binding.marqueeView.visibility = View.VISIBLE
                    binding.tvDetail.visibility = View.INVISIBLE
                    binding.tvScanTime.visibility = View.INVISIBLE
                    binding.tvScanJunkSize.text = "0.0B"
                    // 清理完成后的UI适配
                    if (requireContext().packageName == "com.csxm.cleanpunchy") {
                        binding.tvScanJunkSize.setTextColor(Color.parseColor("#FF03AA1F"))
                    }
                    // Background is chosen by package name. The same three-way choice appears in
                    // the junk-found branch and in the reset in refreshData, so a change here has
                    // to be made in all three.
                    if (requireContext().packageName == "com.jallenia.cleankeys" || requireContext().packageName == "com.csxx.cleanmaster" || requireContext().packageName == "com.csxm.cleanpunchy") {
                        binding.ivBg.setImageResource(R.mipmap.ic_main_shape)
                    } else if (requireContext().packageName == "com.cssf.cleangreen") {
                        binding.ivBg.setImageResource(R.drawable.drawable_main_layer_list)
                    } else {
                        binding.ivBg.setImageResource(R.mipmap.bg_speed)
                    }
                    // 更新跑马灯数据
                    if (!marqueeStarted) {
                        // Runs at most once per fragment instance, because marqueeStarted then
                        // stays true. notifyDataChanged and invalidate make the marquee redraw
                        // with the new items.
                        marqueeAdapter.setData(scanBannerItems)
                        binding.marqueeView.visibility = View.VISIBLE
                        marqueeAdapter.notifyDataChanged()
                        binding.marqueeView.invalidate()
                        marqueeStarted = true
                    }
                    // 清理完成弹窗
                    AnimationViewDialog(requireActivity() as AppCompatActivity).apply {
                        setContentData(
                            "lottie_clear_success.json",
                            "lottie_good.json",
                            "",
                            ArrayList()
                        )
                    }.showAnimated(
                        parentFragmentManager,
                        "tag_cleared",
                        true,
                        "手机很干净，没有发现垃圾~",
                        false,
                        false,
                        ClearCallback(this@PhoneTrashClearFragment)
                    )
                } else {
                    EventBus.getDefault().post(ScanProgressEvent(3))
                    binding.marqueeView.visibility = View.VISIBLE
                    binding.tvDetail.visibility = View.INVISIBLE
                    binding.tvScanTime.visibility = View.INVISIBLE
                    // The size text shows 0.0B before the clear task has run, and tvAction keeps
                    // 一键清理 in this branch.
                    binding.tvScanJunkSize.text = "0.0B"
                    if (requireContext().packageName == "com.jallenia.cleankeys" || requireContext().packageName == "com.csxx.cleanmaster" || requireContext().packageName == "com.csxm.cleanpunchy") {
                        binding.ivBg.setImageResource(R.mipmap.ic_main_shape)
                    } else if (requireContext().packageName == "com.cssf.cleangreen") {
                        binding.ivBg.setImageResource(R.drawable.drawable_main_layer_list)
                    } else {
                        binding.ivBg.setImageResource(R.mipmap.bg_speed)
                    }
                    // 更新跑马灯数据
                    if (!marqueeStarted) {
                        marqueeAdapter.setData(scanBannerItems)
                        binding.marqueeView.visibility = View.VISIBLE
                        marqueeAdapter.notifyDataChanged()
                        binding.marqueeView.invalidate()
                        marqueeStarted = true
                    }
                    // PhoneTrashClearTask gets this fragment and runs on the IO dispatcher inside
                    // lifecycleScope, so it is cancelled when the fragment's lifecycle is
                    // destroyed. Any view changes that follow from it must happen back on the main
                    // thread, which is where refreshData receives its events.
                    lifecycleScope.launch(Dispatchers.IO, block = PhoneTrashClearTask(this))
                    try {
                        LogUtils.e("MobClickEvent", "rubbish_cleanup_click")
                        MobclickAgent.onEvent(
                            App.getGlobalContext(),
                            "rubbish_cleanup_click",
                            AnalyticsConstants.eventExtra
                        );
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 清理完成弹窗
                    AnimationViewDialog(requireActivity() as AppCompatActivity).apply {
                        // Uses the deep-clean animation and TaskCallback instead of the success
                        // animation and ClearCallback used when nothing was found.
                        setContentData(
                            "lottie_depth_clear.json",
                            "lottie_good.json",
                            "",
                            ArrayList()
                        )
                    }.showAnimated(
                        parentFragmentManager,
                        "tag_clear",
                        true,
                        "垃圾清理",
                        true,
                        false,
                        TaskCallback(this@PhoneTrashClearFragment)
                    )

                }
            }

            "快速扫描", "垃圾扫描" -> {
                // From idle, isScanning goes from false to true. The next tap on 停止扫描 then goes to
                // the else branch, which flips it back to false and takes the stop path.
                isScanning = !isScanning
                //快速扫描事件
                EventBus.getDefault().post(ScanProgressEvent(4))
                // This label matches neither named case, so the next tap is routed to the else
                // branch.
                binding.tvAction.text = "停止扫描"
                if (requireContext().packageName == "com.csxm.cleanpunchy") {
                    binding.tvScanJunkSize.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.scanningLoading.setTextColor(Color.parseColor("#FFFFFF"))

                }
                try {
                    LogUtils.e("MobClickEvent", "rubbish_scan_click")
                    MobclickAgent.onEvent(
                        App.getGlobalContext(),
                        "rubbish_scan_click",
                        AnalyticsConstants.eventExtra
                    );
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.scanningLoading.visibility = View.VISIBLE
                binding.marqueeView.visibility = View.INVISIBLE
                if (requireContext().packageName == "com.jallenia.cleankeys") {
                    binding.ivBg.setImageResource(R.mipmap.ic_main_shape_phone2)
                } else if (requireContext().packageName == "com.cssf.cleangreen") {
                    binding.ivBg.setImageResource(R.drawable.drawable_main_layer_list)
                } else {
                    binding.ivBg.setImageResource(R.mipmap.ic_main_shape)
                }
                // 启动一个协程来进行快速扫描
                scanJob = lifecycleScope.launch { PhoneTrashScanTask(this@PhoneTrashClearFragment).run() }

            }

            else -> {
                // Any label other than the three named above lands here, and the flipped
                // isScanning decides whether this tap starts or stops a scan.
                isScanning = !isScanning
                if (isScanning) {
                    // Start path: posts ScanProgressEvent(1), shows the loader and runs
                    // runTrashScanProgress in a lifecycleScope coroutine stored in scanJob.
                    EventBus.getDefault().post(ScanProgressEvent(1))
                    binding.tvAction.text = "停止扫描"
                    try {
                        LogUtils.e("MobClickEvent", "rubbish_scan_click")
                        MobclickAgent.onEvent(
                            App.getGlobalContext(),
                            "rubbish_scan_click",
                            AnalyticsConstants.eventExtra
                        );
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 动画
                    binding.scanningLoading.visibility = View.VISIBLE

                    // 启动扫描协程
                    scanJob = lifecycleScope.launch { runTrashScanProgress() }
                } else {
                    // 停止扫描
                    scanJob.cancel()
                    // After the cancel, shows the detail link and background and hides the loader
                    // and top scan image. It then sets the label to 一键清理, so the next tap clears
                    // whatever the scan had found.
                    binding.tvScanJunkSize.visibility = View.INVISIBLE
                    binding.tvDetail.visibility = View.VISIBLE
                    binding.ivBg.visibility = View.VISIBLE
                    binding.scanningLoading.visibility = View.GONE
                    EventBus.getDefault().post(ScanProgressEvent(2))
                    binding.imgScanTop.visibility = View.GONE

                    // 上报停止扫描事件
                    try {
                        LogUtils.e("MobClickEvent", "rubbish_stop_scan_click")
                        MobclickAgent.onEvent(
                            App.getGlobalContext(),
                            "rubbish_stop_scan_click",
                            AnalyticsConstants.eventExtra
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.tvAction.text = "一键清理"
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The marquee flips only while the fragment is started; onStop pauses it again.
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()
    }


    /**
     * 清理完成弹窗回调
     */
    private class ClearCallback(
        private val fragment: PhoneTrashClearFragment
    ) : () -> Unit {
        /**
         * Runs when the dialog calls back. It re-enters onActionClick with whatever label tvAction
         * holds at that moment. This branch resets the label to 快速扫描, so the callback lands in
         * the quick scan branch.
         */
        override fun invoke() {
            fragment.onActionClick()
        }
    }

    /**
     * 深度清理弹窗回调
     */
    private class TaskCallback(
        private val fragment: PhoneTrashClearFragment
    ) : () -> Unit {
        /**
         * Re-enters onActionClick with the current label. The junk-found branch leaves tvAction at
         * 一键清理, so this re-runs the clear branch unless refreshData has reset the label to 快速扫描
         * first. Which branch runs therefore depends on the order of the dialog callback and the
         * size events.
         */
        override fun invoke() {
            fragment.onActionClick()
        }
    }

    /**
     * Delivered on the main thread, so the view updates here are allowed. isAdd true lowers the
     * running size and reprints it; false resets the whole screen to idle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: SizeChangeEvent) {
        binding.tvScanJunkSize.visibility = View.INVISIBLE
        if (event.isAdd) {
            // The incoming size is subtracted, not added. For example, junkSize 1000 with
            // event.size 200 leaves 800, which is then rendered through FileSizeFormatter.format(2, ...).
            junkSize -= event.size
            binding.tvScanJunkSize.text = FileSizeFormatter.format(2, junkSize)
        } else {
            // Reset path: posts ScanProgressEvent(5), zeroes both counters and sets the label to
            // 快速扫描, so the next tap starts a new quick scan.
            binding.tvScanJunkSize.text = "0.0B"
            EventBus.getDefault().post(ScanProgressEvent(5))

            binding.marqueeView.visibility = View.VISIBLE
            binding.tvDetail.visibility = View.INVISIBLE
            binding.tvScanTime.visibility = View.INVISIBLE
            binding.tvScanJunkSize.text = "0.0B"
            binding.tvAction.text = "快速扫描"
            junkSize = 0L
            cleanedSize = 0L
            // Same package-based background choice as in the two clear branches of onActionClick.
            if (requireContext().packageName == "com.jallenia.cleankeys" || requireContext().packageName == "com.csxx.cleanmaster" || requireContext().packageName == "com.csxm.cleanpunchy") {
                binding.ivBg.setImageResource(R.mipmap.ic_main_shape)
            } else if (requireContext().packageName == "com.cssf.cleangreen") {
                binding.ivBg.setImageResource(R.drawable.drawable_main_layer_list)
            } else {
                binding.ivBg.setImageResource(R.mipmap.bg_speed)
            }
            // 更新跑马灯数据
            if (!marqueeStarted) {
                marqueeAdapter.setData(scanBannerItems)
                binding.marqueeView.visibility = View.VISIBLE
                marqueeAdapter.notifyDataChanged()
                binding.marqueeView.invalidate()
                marqueeStarted = true
            }

        }
    }

}
