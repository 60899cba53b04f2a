/*
 * Orders ImageItem values ascending by sortKey using RomUtils.compareNullable; both arguments must
 * be ImageItem instances.
 */
package app.clean.callback

import app.clean.model.ImageItem
import app.util.RomUtils

class ForwardComparator<T> : Comparator<Any?> {
    override fun compare(
        first: Any?,
        second: Any?
    ): Int {
        return RomUtils.compareNullable(
            (first as ImageItem).sortKey,
            (second as ImageItem).sortKey
        )
    }
}
