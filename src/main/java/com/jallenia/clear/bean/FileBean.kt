package com.jallenia.clear.bean

import app.model.FileCategory
import java.io.File
import java.security.MessageDigest

/**
 * One file or installed app of the FileCacheManager index. Screens written at different times
 * read the same fields under the other names below.
 */
class FileBean(var fileType: Int = 0) {
    var path: String = ""
    var name: String = ""
    var size: Long = 0
    var lastModified: Long = 0
    var packageName: String = ""
    /** The app label; also the base name of the cached icon file. */
    var realUri: String = ""
    var iconPath: String = ""
    /** The MediaStore row id (videos). */
    var mediaId: Int = 0
    var duration: String? = null
    var album: String? = null
    var category: FileCategory? = null
    var isSelected: Boolean = false

    /** MD5 of the content, read on first use; files of the same content share it. */
    @delegate:Transient
    val hash: String by lazy {
        try {
            val digest = MessageDigest.getInstance("MD5")
            File(path).inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            path
        }
    }

    var filePath: String
        get() = path
        set(value) { path = value }
    var fileName: String
        get() = name
        set(value) { name = value }
    var fileSize: Long
        get() = size
        set(value) { size = value }
    var modifiedTime: Long
        get() = lastModified
        set(value) { lastModified = value }
    val time: Long get() = lastModified
    val imagePath: String get() = iconPath
    val icon: String get() = iconPath
    val id: Int get() = mediaId
    @set:JvmName("setSelectedAlias")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    var isSelect: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    var isChecked: Boolean
        get() = isSelected
        set(value) { isSelected = value }

    @JvmName("assignCategory")
    fun setCategory(category: FileCategory) {
        this.category = category
    }

    fun updateCategory(category: FileCategory) = setCategory(category)

    /** Reads the content hash now rather than on first use. */
    fun prepare() {
        hash
    }
}
