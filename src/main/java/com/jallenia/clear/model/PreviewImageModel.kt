package com.jallenia.clear.model

import android.os.Parcel
import android.os.Parcelable

/** A picture for the full-screen preview: its address, kind (2 or 3 may be set as wallpaper) and title. */
class PreviewImageModel(val imageUrl: String, val type: Int, val title: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeInt(type)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PreviewImageModel> {
        override fun createFromParcel(source: Parcel) =
            PreviewImageModel(source.readString() ?: "", source.readInt(), source.readString())

        override fun newArray(size: Int): Array<PreviewImageModel?> = arrayOfNulls(size)
    }
}
