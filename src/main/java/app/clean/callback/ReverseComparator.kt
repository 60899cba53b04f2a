/*
 * Orders ImageItem values descending by sortKey by swapping the arguments to
 * RomUtils.compareNullable; both arguments must be ImageItem instances.
 */
package app.clean.callback

import app.clean.model.ImageItem
import app.util.RomUtils

class ReverseComparator<T> : Comparator<Any?> {
    override fun compare(
        first: Any?,
        second: Any?
    ): Int {
        return RomUtils.compareNullable(
            (second as ImageItem).sortKey,
            (first as ImageItem).sortKey
        )
    }
}
