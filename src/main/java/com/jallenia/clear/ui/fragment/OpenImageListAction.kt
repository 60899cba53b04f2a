/*
 * Opens the shared list screen with extra "type" set to "image". The video list action opens the
 * same activity with "video".
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.ImageListActivity2

internal class OpenImageListAction(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), ImageListActivity2::class.java)
        intent.putExtra("type", "image")
        fragment.startActivity(intent)
    }
}
