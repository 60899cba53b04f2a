/*
 * Shows the phone-cleaning card and sends taps on it to one of two cleaning screens. initView
 * copies the "APP_KEY" cache into items and sets the marquee and labels. It then reads
 * FuncStateStore key 10002 to choose between the not-done and done layouts and their Lottie button
 * animations. openClearPage reads the same key to pick which activity to open. onStart and onStop
 * tie marquee flipping to the fragment's started state, and a PowerCoolingStepEvent of type 0
 * switches the card to its done state one second later if the key is set by then.
 */
package com.jallenia.clear.ui.fragment

import adapter.ItemAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.callback.ButtonClickListener
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentPhoneSpeedUpBinding
import com.jallenia.clear.ui.activity.MainDepthClearActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.whxm.memorycleanerking.R
import event.PowerCoolingStepEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.MarqueeItem
import model.FileItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.FileCacheManager
import app.util.FuncStateStore

/**
 * 手机清理Fragment
 */
class PhoneClearFragment : BaseFragment<BaseViewModel<*>, FragmentPhoneSpeedUpBinding>() {
    
    /**
     * Holds a copy of each cached "APP_KEY" entry that keeps only its path; initView fills it.
     */
    private val items = ArrayList<FileItem>()

    override fun isRegisterEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_phone_speed_up
    
    override fun initView() {
        // Reloads only when the counts differ: a cache of 5 entries against 3 held items clears
        // the list and refills it to 5, while equal counts keep the current entries even if their
        // paths have changed.
        if (items.size != FileCacheManager.instance.getCachedList("APP_KEY").size) {
            items.clear()
            FileCacheManager.instance.getCachedList("APP_KEY").forEach {
                items.add(FileItem(it.path))
            }
        }
        binding.secondaryText.text = "「 清理垃圾 」"
        // Both marquee rows use the same icon; the first has empty text and the second carries the
        // label and bottom text, and they start flipping in onStart.
        binding.marqueeView.adapter = ItemAdapter(
            requireContext(), mutableListOf(
                MarqueeItem(R.mipmap.ic_clear, "", false, false, ""),
                MarqueeItem(R.mipmap.ic_clear, "释放手机空间", true, false, bottomText = "清理垃圾", isChecked = false)
            )
        )
        binding.primaryText.text = "快速清理"
        // The tap is not handled here but handed to ButtonClickListener with the id 1 and this
        // fragment.
        binding.rootLayout.setOnClickListener(
            ButtonClickListener(1, this)
        )
        // 初始化顶部动画与两级状态（未完成/已完成）
        val lavMainTop = binding.root.findViewById<LottieAnimationView>(R.id.lav_main_top)
        val lavMainTopBtn = binding.root.findViewById<LottieAnimationView>(R.id.lav_main_top_btn)
        // The animation views are looked up with safe calls, so a layout without them just skips
        // the animation; the complete and not-complete views below are used without that guard and
        // must exist in the layout.
        lavMainTop?.setAnimation("lottie_mian_top_1.json")
        lavMainTop?.playAnimation()
        val viewNoComplete = binding.root.findViewById<View>(R.id.viewNoComplete)
        val viewComplete = binding.root.findViewById<View>(R.id.viewComplete)
        val textComplete = binding.root.findViewById<TextView>(R.id.tvComplete)

        // The same key decides the layout here and the destination in openClearPage, so the card
        // and the screen it opens always agree: done shows the cleaned text and the
        // complete-button animation, otherwise the title, the tip and the default button
        // animation.
        if (FuncStateStore.isFuncComplete(10002)) {
            viewNoComplete.visibility = View.GONE
            viewComplete.visibility = View.VISIBLE
            textComplete.text = "手机垃圾已清理"
            val tvCompleteTips = binding.root.findViewById<TextView>(R.id.tv_complete_tips)
            tvCompleteTips?.visibility = View.VISIBLE
            tvCompleteTips?.text = "可清理，释放空间"
            lavMainTopBtn?.setAnimation("lottie_mian_top_complete_btn_1.json")
        } else {
            val tvTitle = binding.root.findViewById<TextView>(R.id.tv_title)
            val tvTipsEnd = binding.root.findViewById<TextView>(R.id.tv_tips)
            tvTitle?.visibility = View.VISIBLE
            tvTipsEnd?.visibility = View.VISIBLE
            tvTitle?.text = "手机中有垃圾"
            tvTipsEnd?.text = "可清理，释放空间"
            lavMainTopBtn?.setAnimation("lottie_mian_top_btn_1.json")
        }
        // Playback starts after either branch has chosen a file, so the button animates in both
        // states.
        lavMainTopBtn?.playAnimation()
    }

    /**
     * Once key 10002 is marked done, taps open MainDepthClearActivity; before that they open
     * TrashClearActivity.
     */
    fun openClearPage() {
        if (FuncStateStore.isFuncComplete(10002)) {
            val intent = Intent(requireContext(), MainDepthClearActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), TrashClearActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Flipping runs only between onStart and onStop, so the marquee does not keep animating
        // while the fragment is stopped.
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()
    }
    /**
     * Runs on the main thread; only type 0 is handled, and any other type does nothing once the
     * delay ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFunctionFinishedEvent(event: PowerCoolingStepEvent) {
        // 延迟1秒后刷新完成状态
        launch {
            // The flag is read only after this one-second pause; if it is still unset then, the
            // card keeps its not-done layout.
            delay(1000)
            when (event.type) {
                0 -> {
                    val btnSpeed = binding.root.findViewById<LottieAnimationView>(R.id.lav_main_top_btn)
                    val viewNoComplete = binding.root.findViewById<View>(R.id.viewNoComplete)
                    val viewComplete = binding.root.findViewById<View>(R.id.viewComplete)
                    val textComplete = binding.root.findViewById<TextView>(R.id.tvComplete)
                    withContext(Dispatchers.Main) {
                        if (FuncStateStore.isFuncComplete(10002)) {
                            // 已完成：显示完成状态，更新顶部动画
                            viewNoComplete.visibility = View.GONE
                            viewComplete.visibility = View.VISIBLE
                            textComplete.text = "手机垃圾已清理"
                            val tvCompleteTips = binding.root.findViewById<TextView>(R.id.tv_complete_tips)
                            tvCompleteTips?.visibility = View.VISIBLE
                            tvCompleteTips?.text = "可清理，释放空间"
                            // Pausing before the file is swapped means the complete animation
                            // starts fresh on the following playAnimation call.
                            btnSpeed?.pauseAnimation()
                            btnSpeed?.setAnimation("lottie_mian_top_complete_btn_1.json")
                            btnSpeed?.playAnimation()
                        }
                    }
                }
            }
        }
    }
}
