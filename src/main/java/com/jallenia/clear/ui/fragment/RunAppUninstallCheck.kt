/*
 * Passes the usage-stats uninstall check to checkStoragePermission, which with(FreeToolFragment)
 * brings into scope.
 */
package com.jallenia.clear.ui.fragment

internal class RunAppUninstallCheck(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        with(FreeToolFragment) { fragment.checkStoragePermission(UsageStatsAppUninstallCheck(fragment)) }
    }
}
