/*
 * After a one-second suspend, moves the main pager to the page tied to the finished step: type 0
 * to 1 speed-up, 1 to 2 WeChat, 2 to 4 video, 3 to 0 clear, 4 to 3 safety; any other type leaves
 * the page unchanged.
 */
package com.jallenia.clear.ui.fragment

import event.PowerCoolingStepEvent
import kotlinx.coroutines.delay

suspend fun scrollToTabAfterDelay(
    event: PowerCoolingStepEvent,
    fragment: MainFragment
) {
    delay(1000L)
    when (event.type) {
        0 -> fragment.requireBinding().viewPager.setCurrentItem(
            1, true
        )

        1 -> fragment.requireBinding().viewPager.setCurrentItem(
            2, true
        )

        2 -> fragment.requireBinding().viewPager.setCurrentItem(
            4, true
        )

        3 -> fragment.requireBinding().viewPager.setCurrentItem(
            0, true
        )

        4 -> fragment.requireBinding().viewPager.setCurrentItem(
            3, true
        )
    }
}
