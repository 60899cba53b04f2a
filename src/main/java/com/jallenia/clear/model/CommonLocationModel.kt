package com.jallenia.clear.model

/** A photo with a GPS location: its path, the place, the size of its day group (count) and time. */
class CommonLocationModel(var path: String, var isSelected: Boolean, var location: String?, var count: String, var time: Long) {
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    val filePath: String get() = path
    val fileName: String get() = path.substringAfterLast('/')
    val name: String get() = fileName
    val address: String? get() = location
    val date: Long get() = time
    /** A photo is known by its path. */
    val id: String get() = path
}
