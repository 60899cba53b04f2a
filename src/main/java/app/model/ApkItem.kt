package app.model

/** An APK file of the APK cleaner: file name, path, size and the package it installs. */
class ApkItem(val name: String, val path: String, val size: Long, val packageName: String) {
    var isSelected: Boolean = false
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    var isSelect: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}
