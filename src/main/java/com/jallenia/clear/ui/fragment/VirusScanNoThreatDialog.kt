/*
 * Opens the shared result screen for the antivirus flow, passing its title, a scan-complete
 * message, the animation file and two false flags.
 */
package com.jallenia.clear.ui.fragment

import app.util.ResultNavigator

class VirusScanNoThreatDialog(
    val fragment: MFToolsFragment
) : () -> Unit {
    override fun invoke() {
        ResultNavigator.startResultActivity(
            fragment.requireContext(), "病毒查杀",
            "扫描完成",
            "暂无发现可疑文件，您的手机很健康！",
            "lottie_optimize.json", "手机杀毒",
            false,
            false
        )
    }
}
