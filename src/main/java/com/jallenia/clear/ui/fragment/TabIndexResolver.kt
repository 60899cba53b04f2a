/*
 * Called once per function state; if function 10002 is unfinished it pins tab 0, otherwise the
 * first unfinished key met in iteration order picks the tab (e.g. 10003 gives 3) and later keys
 * are ignored.
 */
package com.jallenia.clear.ui.fragment

import app.util.FuncStateStore
import kotlin.jvm.internal.Ref

class TabIndexResolver(private val selectedTab: Ref.IntRef) : (Int, Boolean) -> Unit {
    override fun invoke(key: Int, value: Boolean) {

        if (!FuncStateStore.isFuncComplete(10002)) {
            selectedTab.element = 0
        }
        if (!value && selectedTab.element == -1) {
            selectedTab.element = when (key) {
                10002 -> 0
                10003 -> 3
                10004 -> 4
                10005 -> 2
                else -> 1
            }
        }
    }
}
