/*
 * Spins the wheel pointer when it is tapped: a 10.5 s animator turns it from 0 to a random angle,
 * and LuckyWheelAnimatorListener receives the animator's lifecycle events. isSpinning stops a tap
 * from starting a second animator while it is set. A touch listener scales the pointer, using the
 * platform touch slop and mutable down-position holders.
 */
package com.jallenia.clear.ui.activity

import android.animation.ValueAnimator
import android.view.ViewConfiguration
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityLuckyWheelBinding
import com.whxm.memorycleanerking.R
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import app.clean.callback.LuckyWheelAnimatorListener
import app.clean.callback.ScaleOnTouchListener
import util.ClickDebounce

class LuckyWheelActivity : BaseAdActivity<BaseViewModel<*>, ActivityLuckyWheelBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_lucky_wheel
    var startAngle  = 0f
    private var targetAngle = 0f //目标角度
    var isSpinning = false



    override fun initView() {
        ClickDebounce.click(binding.ivBack, 2000L) {
            finish()
        }


        ClickDebounce.click(binding.btnWheelPoint, 2000L) {
            if (!isSpinning) {
                isSpinning = true
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 10500L
                // A null interpolator makes ValueAnimator interpolate linearly, so the pointer
                // turns at a constant speed.
                animator.interpolator = null
                // nextInt's upper bound is exclusive, so the target is 1 to 358 degrees, stored as
                // a fraction of a turn. For 90 the value is 0.25 and the pointer stops at 90
                // degrees. Each spin starts again from 0, not from the previous stop.
                targetAngle = Random.nextInt(1, 359) / 360f

                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    val currentRotation = value * (targetAngle )
                    startAngle = currentRotation
                    binding.btnWheelPoint.rotation = startAngle * 360
                }

                animator.addListener(
                    LuckyWheelAnimatorListener(this@LuckyWheelActivity)
                )

                animator.start()
            }
        }

        // Mutable float holders handed to the touch listener, which can update them between
        // events.
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        val touchSlop = ViewConfiguration.get(binding.btnWheelPoint.context).scaledTouchSlop

        binding.btnWheelPoint.setOnTouchListener(ScaleOnTouchListener(downX, downY, touchSlop, binding.btnWheelPoint, 0.9f))
    }

}
