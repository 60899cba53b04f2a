package com.jallenia.clear.model

/** A day of located photos: its "MM/dd" title and the photos, newest first. */
class CommonLocationItemModel(var isSelected: Boolean, val title: String, val list: MutableList<CommonLocationModel>) {
    val items: MutableList<CommonLocationModel> get() = list
}
