/*
 * Holds one no-argument callback per tool box tile, each keeping a ToolBoxKeyFragment and
 * forwarding to it when invoked. Four start an activity or call its start helper, two run the
 * fragment's key scan with a mode argument, and one defers to the fragment's uninstall handling.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import com.jallenia.clear.ui.activity.KeyAlbumCleanActivity
import com.jallenia.clear.ui.activity.KeyEmptyFolderScanActivity
import com.jallenia.clear.ui.activity.RootScanActivity

// What each tool box tile does once the all-files access its tip dialog asked for is granted:
// the same as a tap with the access already there.

class RootCleanPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    /**
     * requireContext throws if the fragment has been detached by the time access comes back.
     */
    override fun invoke() = fragment.startActivity(Intent(fragment.requireContext(), RootScanActivity::class.java))
}

class EmptyFolderPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(fragment.requireContext(), KeyEmptyFolderScanActivity::class.java))
}

/**
 * Optimize and safe check share runKeyScan and differ only in the argument: 0 here and 1 below.
 */
class OptimizePermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.runKeyScan(0)
}

class SafeCheckPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.runKeyScan(1)
}

class UninstallPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.handleUninstallClick()
}

class AdCleanPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = CleanAdPlugScanActivity.start(fragment.requireContext())
}

class AlbumCleanPermissionCallback(private val fragment: ToolBoxKeyFragment) : () -> Unit {
    override fun invoke() = fragment.startActivity(Intent(fragment.requireContext(), KeyAlbumCleanActivity::class.java))
}
