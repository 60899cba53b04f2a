package com.ralterix.android.tools.webutil

import android.view.View
import com.jallenia.clear.ui.activity.MusicActivity
import dialog.DialogUtils
import java.io.File

/** The audio list's delete (kind 5): after confirming, deletes the selected songs and drops their rows. */
class WebUtilClickListener(private val activity: MusicActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.showDeleteConfirmDialog(activity) {
            activity.selectedFiles.forEach { File(it.path).delete() }
            MusicActivity.RefreshMusicAction(activity)()
        }
    }
}
