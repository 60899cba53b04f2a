package app.callback

import com.jallenia.clear.ui.fragment.DepthFileFragment

/**
 * This runs deleteFiles over the listed groups. clearFile calls it on the IO dispatcher.
 */
suspend inline fun clearSysData(depthFileFragment: DepthFileFragment) {
    depthFileFragment.deleteFiles(depthFileFragment.groupList)
}
