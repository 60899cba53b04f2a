package app.callback

import com.jallenia.clear.ui.fragment.DepthFileFragment

/**
 * This runs deleteSelectedFiles over each category list in turn, images first and other files
 * last. clearFile calls it on the IO dispatcher.
 */
suspend inline fun clearSysData(depthFileFragment: DepthFileFragment) {
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.imageList)
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.videoList)
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.audioList)
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.docList)
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.apkList)
    DepthFileFragment.deleteSelectedFiles(depthFileFragment, depthFileFragment.otherList)
}
