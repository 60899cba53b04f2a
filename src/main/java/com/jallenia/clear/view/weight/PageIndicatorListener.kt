package com.jallenia.clear.view.weight

import androidx.viewpager.widget.ViewPager

/** Moves the indicator's dot to the selected page. */
class PageIndicatorListener(private val indicator: ViewPagerIndicator) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        indicator.currentPosition = position
    }
}
