package com.jallenia.clear.model

/** A picture of a similar-picture group: its index in the scanned list, path, selection and time. */
class SimilarPictureItemModel(val index: Int, val path: String, var selected: Boolean, val time: Long) {
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedAlias") set(value) { selected = value }
}
