package com.jallenia.clear.model

/** A group of similar pictures: its title, the select-all label and state, and the pictures. */
class SimilarPictureModel(val title: String, var selectText: String, var isAllSelected: Boolean, val items: MutableList<SimilarPictureItemModel>) {
    @set:JvmName("setSelectAllAlias")
    var selectAll: Boolean
        get() = isAllSelected
        set(value) { isAllSelected = value }
    var isSelectAll: Boolean
        get() = isAllSelected
        set(value) { isAllSelected = value }
}
