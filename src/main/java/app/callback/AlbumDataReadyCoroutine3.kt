/*
 * Refreshes the album adapter at the position equal to the fragment's current album count when run
 * as a suspend callback.
 */
package app.callback

import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment

class AlbumDataReadyCoroutine3(val fragment: RecommendedCleaningAlbumFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        fragment.mAdapter.notifyItemChanged(fragment.albumModels.size)
    }
}
