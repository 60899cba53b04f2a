package com.jallenia.clear.bean

/** A file of the big-file list: name, path, size, modification time and its extension (".mp4"). */
class BigFileBean(val name: String, val path: String, val size: Long, val time: Long, val type: String) {
    var isSelected: Boolean = false
}
