/*
 * Passes the image list opener to checkStoragePermission, brought in by with(FreeToolFragment).
 */
package com.jallenia.clear.ui.fragment

internal class RunImageListCheck(private val fragment: FreeToolFragment) : () -> Unit {
    override fun invoke() {
        with(FreeToolFragment) { fragment.checkStoragePermission(OpenImageListAction(fragment)) }
    }
}
