/*
 * Starts the result activity with fixed completion texts, an animation file, a source label and
 * needReward set.
 */
package com.jallenia.clear.ui.fragment

import app.util.ResultNavigator

internal class ShowOptimizeDoneDialog(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        ResultNavigator.startResultActivity(
            fragment.requireContext(),
            "优化完成",
            "已完成本次清理",
            "看点有趣的放松下吧！",
            "lottie_good.json",
            "卡慢优化",
            needReward = "needReward"
        )
    }
}
