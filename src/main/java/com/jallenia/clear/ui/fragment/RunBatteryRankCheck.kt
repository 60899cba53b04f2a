/*
 * Passes the usage-stats battery rank check to checkStoragePermission, brought in by
 * with(FreeToolFragment).
 */
package com.jallenia.clear.ui.fragment

internal class RunBatteryRankCheck(private val fragment: FreeToolFragment) : () -> Unit {
    override fun invoke() {
        with(FreeToolFragment) { fragment.checkStoragePermission(UsageStatsBatteryRankCheck(fragment)) }
    }
}
