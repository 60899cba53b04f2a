/*
 * Matches an item whose path equals the model's path. A null item or a non-FileBean item throws on
 * the cast.
 */
package app.clean.callback

import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.model.SimilarPictureItemModel

class SimilarPictureMatcher(private val model: SimilarPictureItemModel) : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean = (it as FileBean).path == model.path
}
