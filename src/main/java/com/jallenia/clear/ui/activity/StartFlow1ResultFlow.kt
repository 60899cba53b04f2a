/*
 * Opens the acceleration result screen for StartFlowFunc1Activity through ResultNavigator, then
 * posts PowerCoolingStepEvent(1) on the default EventBus.
 */
package com.jallenia.clear.ui.activity

import event.PowerCoolingStepEvent
import app.util.ResultNavigator
import kotlin.math.abs

class StartFlow1ResultFlow(
    private val activity: StartFlowFunc1Activity
) {
    suspend operator fun invoke() {
        val title = "手机加速"
        // The reported amount is the absolute gap between offsetX and offsetY; 30f and 12f give
        // "共清理18.0%", while equal values pick the clean-background message.
        val content = if (abs(activity.offsetX - activity.offsetY) == 0f) {
            "您的手机后台很干净~"
        } else {
            "共清理${abs(activity.offsetX - activity.offsetY)}%"
        }
        val resultType = "加速成功"
        val lottieFileName = "lottie_optimize.json"
        val cleanType = "手机加速"
        val autoStart = true
        ResultNavigator.startResultActivity(
            from = activity,
            title = title,
            content = content,
            resultType = resultType,
            lottieFileName = lottieFileName,
            cleanType = cleanType,
            autoStart = autoStart
        )
        org.greenrobot.eventbus.EventBus.getDefault().post(PowerCoolingStepEvent(1))
    }

    /**
     * Alias that just runs invoke().
     */
    suspend fun execute() = invoke()
}
