package com.jallenia.clear.model

/** A picture of an album's grid: its name (here the path too), path and selection. */
class ImageListModel(val name: String, val path: String, var isSelected: Boolean)
