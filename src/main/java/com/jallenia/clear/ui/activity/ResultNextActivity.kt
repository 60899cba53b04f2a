/*
 * Plays a timed cleaning animation and then opens the result page. initView reads memory usage
 * first, counts a percent label up on the main thread, swaps in the finished look, reads memory
 * usage again and passes the difference to ResultNavigator before closing.
 */
package com.jallenia.clear.ui.activity

import android.graphics.Color
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityResultNextBinding
import com.whxm.memorycleanerking.R
import app.util.MemoryUtils
import app.util.ResultNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ClickDebounce

/**
 * 执行清理动画页面
 */
class ResultNextActivity : BaseAdActivity<BaseViewModel<*>, ActivityResultNextBinding>() {

    companion object {
        private const val INITIAL_PROGRESS = 0
    }

    override fun getLayoutId() = R.layout.activity_result_next

    override fun initView() {
        intent.getIntExtra("pos", 1)


        ClickDebounce.setClickListener(binding.a, 2000L) { finish() }
        // The memory use before the animation, compared with the reading after it.
        val f = MemoryUtils.getMemoryUsage()

        // 页面自身作为协程作用域启动，进度更新在主线程执行
        launch {
            withContext(Dispatchers.Main) {
                // 101 steps of 0 to 100 with a 100 ms delay each, so the label reaches 100% after
                // about 10.1 seconds.
                for (progress in INITIAL_PROGRESS..100) {
                    delay(100) // 控制进度更新速度

                    binding.e.text = "$progress%"
                }

                // 动画完成处理
                binding.b.visibility = View.GONE
                binding.d.shapeBuilder
                // The new gradient only shows once into() reapplies the shape to d; with no shape
                // builder these calls are skipped.
                binding.d.shapeBuilder?.gradientStartColor = Color.parseColor("#FF21A01F")
                binding.d.shapeBuilder?.gradientEndColor = Color.parseColor("#FF97D442")
                binding.d.shapeBuilder?.into(binding.d)
                binding.c.visibility = View.VISIBLE
                delay(1200)
                // A first reading of 72 and a later one of 65 give 7.0, shown as "共清理7.0%"; only
                // an exactly equal reading picks the clean-phone message.
                val diff = f.toFloat() - MemoryUtils.getMemoryUsage().toFloat()
                ResultNavigator.startResultActivity(
                    this@ResultNextActivity,
                    "手机加速", "加速成功",
                    if (Math.abs(diff) == 0f) "您的手机后台很干净~" else "共清理${Math.abs(diff)}%",
                    "lottie_optimize.json",
                    "手机加速"
                )
                finish()
            }
        }
    }
}
