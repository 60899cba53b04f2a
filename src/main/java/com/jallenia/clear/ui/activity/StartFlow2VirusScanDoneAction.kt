/*
 * As a () -> Unit it can be handed over as a plain callback; invoking it opens the antivirus
 * result screen through ResultNavigator with fixed texts and posts PowerCoolingStepEvent(2).
 */
package com.jallenia.clear.ui.activity

import event.PowerCoolingStepEvent
import app.util.ResultNavigator

class StartFlow2VirusScanDoneAction(private val activity: StartFlowFunc2Activity) : () -> Unit {
    override fun invoke() {
        val title = "杀毒完成"
        val content = "扫描完成"
        val resultType = "暂无发现可疑文件，您的手机很健康！"
        val lottieFileName = "lottie_optimize.json"
        val cleanType = "手机杀毒"
        val autoStart = true
        ResultNavigator.startResultActivity(
            activity,
            title = title,
            tips = content,
            result = resultType,
            resultLottieName = lottieFileName,
            resultDisablePic = cleanType,
            isResult = autoStart
        )
        // Posted after the result screen starts; it carries step 2, where the acceleration flow
        // posts step 1.
        org.greenrobot.eventbus.EventBus.getDefault().post(PowerCoolingStepEvent(2))
    }
}
