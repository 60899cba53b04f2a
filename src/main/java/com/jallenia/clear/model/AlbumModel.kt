package com.jallenia.clear.model

import android.os.Parcel
import android.os.Parcelable
import com.jallenia.clear.bean.FileBean

/** An album of the picture/video cleaners: its files, their total size, and the selection flag. */
class AlbumModel(var icon: Int, var name: String, var size: Long, var list: MutableList<FileBean>) : Parcelable {

    /** An album named after its folder. */
    constructor(name: String, count: Int, size: Long, list: MutableList<FileBean>) : this(0, name, size, list)

    var isSelected: Boolean = false

    /** The cover: the first file. */
    val url: String get() = list.firstOrNull()?.path ?: ""
    val files: MutableList<FileBean> get() = list
    val images: MutableList<FileBean> get() = list
    val fileList: MutableList<FileBean> get() = list

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(name)
        dest.writeLong(size)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(list.size)
        for (bean in list) {
            dest.writeString(bean.path)
            dest.writeString(bean.name)
            dest.writeLong(bean.size)
            dest.writeLong(bean.lastModified)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlbumModel> {
        override fun createFromParcel(source: Parcel): AlbumModel {
            val album = AlbumModel(source.readInt(), source.readString() ?: "", source.readLong(), ArrayList())
            album.isSelected = source.readInt() == 1
            repeat(source.readInt()) {
                album.list.add(FileBean().apply {
                    path = source.readString() ?: ""
                    name = source.readString() ?: ""
                    size = source.readLong()
                    lastModified = source.readLong()
                })
            }
            return album
        }

        override fun newArray(size: Int): Array<AlbumModel?> = arrayOfNulls(size)
    }
}
