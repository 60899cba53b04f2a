/*
 * Passes the video list opener to checkStoragePermission, brought in by with(FreeToolFragment).
 */
package com.jallenia.clear.ui.fragment

internal class RunVideoListCheck(private val fragment: FreeToolFragment) : () -> Unit {
    override fun invoke() {
        with(FreeToolFragment) { fragment.checkStoragePermission(OpenVideoListAction(fragment)) }
    }
}
