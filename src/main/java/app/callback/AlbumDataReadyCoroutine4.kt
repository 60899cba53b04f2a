/*
 * Suspend callback that notifies the fragment's adapter of a change at index albumModels.size, the
 * count read at invoke time.
 */
package app.callback

import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment

class AlbumDataReadyCoroutine4(val fragment: RecommendedCleaningAlbumFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        fragment.mAdapter.notifyItemChanged(fragment.albumModels.size)
    }
}
