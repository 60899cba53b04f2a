package app.clean.model

/** A picture of a list, ordered by its sort key (Forward/ReverseComparator). */
class ImageItem(val sortKey: Comparable<Any>?)
