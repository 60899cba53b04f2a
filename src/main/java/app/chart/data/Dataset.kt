/*
 * Wraps a list of points for simple queries. The y-based queries sort a copy by ascending y and
 * return 0 when no point qualifies.
 */
package app.chart.data

data class Dataset(
    val points: List<DataPoint>
) {

    fun hasPositiveX(): Boolean {
        // True when any point has x strictly above zero, so x = 0 does not count.
        return points.filter { it.x > 0 }.firstOrNull() != null
    }

    /**
     * Smallest y among points with x >= 0. For (-1,1), (0,5) and (2,3), the result is 3.
     */
    fun yOfFirstNonNegativeX(): Float {
        return points.sortedWith(DataPointYComparatorAsc())
            .filter { it.x >= 0 }
            .firstOrNull()
            ?.y ?: 0F
    }

    /**
     * Last after an ascending y sort, so this is the largest y. For y values 2, 7 and 4, it
     * returns 7.
     */
    fun secondLowestY(): Float {
        return points.sortedWith(DataPointYComparatorSort())
            .lastOrNull()
            ?.y ?: 0F
    }

    class DataPointYComparatorAsc : Comparator<DataPoint> {
        override fun compare(p1: DataPoint, p2: DataPoint): Int = p1.y.compareTo(p2.y)
    }

    class DataPointYComparatorSort : Comparator<DataPoint> {
        override fun compare(p1: DataPoint, p2: DataPoint): Int = p1.y.compareTo(p2.y)
    }
}
