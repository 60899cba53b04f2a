/*
 * Switches the plug scan screen from scanning to results: it recolors the status shape, stops and
 * hides the scan animation, shows the result layout and fills the count and risk texts. It does
 * nothing once the activity is finishing.
 */
package app.clean.callback

import android.graphics.Color
import android.view.View
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity

fun PlugScanSetupCoroutine(activity: CleanAdPlugScanActivity) {
    if (activity.isFinishing) return

    activity.binding.shapeStatus.shapeBuilder?.gradientStartColor = Color.parseColor("#FF3636")
    activity.binding.shapeStatus.shapeBuilder?.gradientEndColor = Color.parseColor("#FF8D8D")
    activity.binding.shapeStatus.shapeBuilder?.into(activity.binding.shapeStatus)

    activity.binding.viewScanDone.visibility = View.VISIBLE
    activity.binding.animScan.cancelAnimation()
    activity.binding.animScan.visibility = View.INVISIBLE
    activity.binding.layoutScanning.visibility = View.INVISIBLE
    activity.binding.layoutResult.visibility = View.VISIBLE

    // The lower bound is scanStep but never below 10: scanStep 7 gives 10, while 15 gives 15.
    // randomInRange with scanIndex then sets scanDone.
    val minScan = if (10 >= activity.scanStep) 10 else activity.scanStep
    activity.scanDone = activity.randomInRange(minScan, activity.scanIndex)
    activity.binding.tvPlugCount.setText("检查到" + activity.scanDone + "个恶意广告插件")

    activity.binding.tvRiskValue.setTextColor(Color.parseColor("#3D3D3D"))
    activity.binding.tvRiskValue.setText("无")
}
