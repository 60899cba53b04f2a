/*
 * Opens the shared list screen with extra "type" set to "video", the same activity the image list
 * action opens.
 */
package com.jallenia.clear.ui.fragment

import android.content.Intent
import com.jallenia.clear.ui.activity.ImageListActivity2

internal class OpenVideoListAction(
    private val fragment: FreeToolFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), ImageListActivity2::class.java)
        intent.putExtra("type", "video")
        fragment.startActivity(intent)
    }
}
