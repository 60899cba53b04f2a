/*
 * Shows a phone speed-up card with a two-item marquee, and turns a tap on the root layout into a
 * memory clean-up. The clean-up kills the background processes of packages from the cached
 * "APP_KEY" list on an IO coroutine, measuring memory usage before and after. It then shows a
 * dialog whose callback sets function state 10001 and posts PowerCoolingStepEvent(1). That flag is
 * the shared state: initView, onMemoryCleanDone and the event handler all read it to pick between
 * the completed and uncompleted card views. The marquee flips only between onStart and onStop.
 */
package com.jallenia.clear.ui.fragment

import adapter.SpeedMarqueeAdapter
import app.callback.SpeedClickCoroutine
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentPhoneSpeedUpBinding
import com.jallenia.clear.ui.main.MainActivity
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import event.PowerCoolingStepEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.SpeedItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.FileCacheManager
import app.util.FuncStateStore
import app.util.MemoryUtils

class PhoneSpeedUpFragment : BaseFragment<BaseViewModel<*>, FragmentPhoneSpeedUpBinding>() {

    /**
     * Order matters: initView adds exactly two items, and onStop writes the token into index 1, so
     * the token item must stay second.
     */
    private val speedItems = ArrayList<SpeedItem>()
    /**
     * Assigned in initView. onStop checks isInitialized so that it skips the refresh when this has
     * not been set yet.
     */
    lateinit var marqueeViewAdapter: SpeedMarqueeAdapter

    override fun isImmersive(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_speed_up
    }


    @SuppressLint("MissingPermission")
    override fun initView() {

        // isInvisible hides the layout but still lays it out, unlike isVisible = false, which
        // removes it from layout.
        binding.hiddenLayout.isInvisible = true
        binding.primaryText.text = "立即加速"
        speedItems.add(SpeedItem(R.mipmap.ic_speed, "解决手机卡慢", false, false, "", null))
        val token = MainActivity.cachedToken
        // The token is read once here, and onStop copies a newer MainActivity.cachedToken into
        // this item.
        speedItems.add(SpeedItem(R.mipmap.ic_speed, "提升手机速度", true, false, token, null))
        marqueeViewAdapter = SpeedMarqueeAdapter(requireContext(), speedItems)
        binding.marqueeView.adapter = marqueeViewAdapter

        launch(Dispatchers.IO) {
            FileCacheManager.getInstance().getCachedList("APP_KEY").size
        }

        binding.rootLayout.setOnClickListener {
            // These mutable holders let the IO block write its memory readings, which
            // SpeedClickCoroutine later receives along with the job.
            val before = Ref.FloatRef()
            val after = Ref.FloatRef()
            val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Each tap starts a new job on the IO dispatcher. With an empty cached list, no
            // process is killed and the two readings are taken back to back.
            val job = async(Dispatchers.IO) {
                before.element = MemoryUtils.getMemoryUsage().toFloat()
                // 结束缓存列表中应用的后台进程，并记录前后的内存占用
                val iterator = FileCacheManager.getInstance().getCachedList("APP_KEY").iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    manager.killBackgroundProcesses(next.packageName)
                }
                after.element = MemoryUtils.getMemoryUsage().toFloat()
                true
            }
            // Waits 1000 ms before refreshing the card, so that onMemoryCleanDone runs after the
            // work on the dialog callback.
            val onCleanFinished: () -> Unit = {
                launch {
                    delay(1000L)
                    onMemoryCleanDone()
                }
            }
            // invokeOnCompletion fires whether the job finishes normally, fails or is cancelled.
            // The handler itself only launches a coroutine.
            job.invokeOnCompletion { onCleanFinished() }
            // 加速动画后进入结果页，记录任务 10001 并通知首页翻到下一张卡片
            DialogUtils.setDialogData(
                false, false, true, "内存清理加速中...", "tag_speed", "lottie_phone_speed_up.json",
                "lottie_depth_clear_finish.json", "清理完成,60秒后效果更佳哦~",
                FileCacheManager.getInstance().getCachedList("APP_KEY").map { it.path }
            ) {
                // The steps in this callback run in order: start SpeedClickCoroutine, persist
                // state 10001 as complete, then post step event 1, which onFunctionFinishedEvent
                // picks up.
                launch { SpeedClickCoroutine(job, before, after, this@PhoneSpeedUpFragment)() }
                FuncStateStore.setFuncState(10001, true)
                EventBus.getDefault().post(PowerCoolingStepEvent(1))
            }
        }

        // These are looked up as nullable, so a layout without these ids just skips the
        // animations.
        val lav_main_top: LottieAnimationView? = binding.root.findViewById(R.id.lav_main_top)
        val lav_main_top_btn: LottieAnimationView? = binding.root.findViewById(R.id.lav_main_top_btn)
        lav_main_top?.setAnimation("lottie_mian_top_2.json")
        lav_main_top?.playAnimation()
        lav_main_top_btn?.setAnimation("lottie_mian_top_btn_2.json")
        lav_main_top_btn?.playAnimation()

        val childViewNoComplete = binding.root.findViewById<View>(R.id.viewNoComplete)
        val childViewComplete = binding.root.findViewById<View>(R.id.viewComplete)
        val childViewCompleteLabel = binding.root.findViewById<TextView>(R.id.tvComplete)
        // Card state comes from the stored flag, so a completed speed-up shows as done on every
        // fresh initView.
        val phoneAction = FuncStateStore.isFuncComplete(10001)
        if (phoneAction) {
            childViewNoComplete.isVisible = false
            childViewComplete.isVisible = true
            childViewCompleteLabel.text = "手机加速"
            val childViewCompleteTv = binding.root.findViewById<TextView>(R.id.tv_complete_tips)
            childViewCompleteTv?.isVisible = true
            childViewCompleteTv?.text = "手机性能已加速"
        } else {

            val childViewNoCompLabel = binding.root.findViewById<TextView>(R.id.tv_title)
            val childViewNoCompTv = binding.root.findViewById<TextView>(R.id.tv_tips)
            childViewNoCompLabel?.isVisible = true
            childViewNoCompTv?.isVisible = true
            childViewNoCompLabel?.text = "手机加速"
            childViewNoCompTv?.text = "释放内存，可提速"
        }
    }

    override fun onStart() {
        super.onStart()
        // Flipping starts on each onStart and stops in onStop, so the marquee does not run while
        // the fragment is stopped.
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()

        if (this::marqueeViewAdapter.isInitialized) {
            // Rebuilds the adapter data with the latest token. This relies on index 1 existing,
            // which initView guarantees.
            speedItems[1].token = MainActivity.cachedToken
            marqueeViewAdapter.setData(speedItems)
        }


    }

    /**
     * Runs on the main thread and delays 1000 ms before reading the flag. Only from == 1 is
     * handled; any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFunctionFinishedEvent(event: PowerCoolingStepEvent) {
        launch {
            delay(1000L)
            when (event.from) {
                1 -> {
                    val childViewNoComplete = binding.root.findViewById<View>(R.id.viewNoComplete)
                    val childViewComplete = binding.root.findViewById<View>(R.id.viewComplete)
                    val childViewCompleteLabel = binding.root.findViewById<TextView>(R.id.tvComplete)
                    val speedAction = FuncStateStore.isFuncComplete(10001)
                    // This only switches the card to completed and never switches it back, so a
                    // false flag leaves the current views untouched.
                    if (speedAction) {
                        childViewNoComplete.isVisible = false
                        childViewComplete.isVisible = true
                        childViewCompleteLabel.text = "手机加速"
                        val childViewCompleteTv = binding.root.findViewById<TextView>(R.id.tv_complete_tips)
                        childViewCompleteTv?.isVisible = true
                        childViewCompleteTv?.text = "手机性能已加速"
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Runs through onCleanFinished after the clean-up job completes and repeats initView's branch.
     * If state 10001 was not set by then, the card shows the uncompleted text again.
     */
    private fun onMemoryCleanDone() {
        val childViewNoComplete = binding.root.findViewById<View>(R.id.viewNoComplete)
        val childViewComplete = binding.root.findViewById<View>(R.id.viewComplete)
        val childViewCompleteLabel = binding.root.findViewById<TextView>(R.id.tvComplete)
        val phoneAction = FuncStateStore.isFuncComplete(10001)
        if (phoneAction) {
            childViewNoComplete?.isVisible = false
            childViewComplete?.isVisible = true
            childViewCompleteLabel?.text = "手机加速"
            val childViewCompleteTv = binding.root.findViewById<TextView>(R.id.tv_complete_tips)
            childViewCompleteTv?.isVisible = true
            childViewCompleteTv?.text = "手机性能已加速"
        } else {

            val childViewNoCompLabel = binding.root.findViewById<TextView>(R.id.tv_title)
            val childViewNoCompTv = binding.root.findViewById<TextView>(R.id.tv_tips)
            childViewNoCompLabel?.isVisible = true
            childViewNoCompTv?.isVisible = true
            childViewNoCompLabel?.text = "手机加速"
            childViewNoCompTv?.text = "释放内存，可提速"
        }

    }
}
