/*
 * Starts an image-deletion job by launching a DeleteImagesCoroutine, built from the activity, on
 * the IO dispatcher in that activity's scope.
 */
package com.jallenia.clear.ui.activity

import app.clean.callback.DeleteImagesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumCleanStarter(private val activity: KeyAlbumCleanActivity) : () -> Unit {
    override fun invoke() {
        val deleteImageHelper = DeleteImagesCoroutine(activity)
        activity.launch(
            Dispatchers.IO,
            block = deleteImageHelper
        )
    }
}
