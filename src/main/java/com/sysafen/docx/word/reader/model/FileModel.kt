/*
 * Lets a path and its selection flag cross between activities inside an intent through a Parcel.
 */
package com.sysafen.docx.word.reader.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A file path with a mutable selection flag; travels in "LIST_FILE" between screens.
 */
class FileModel(var path: String, var isCheck: Boolean = false) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, path then flag; any nonzero byte reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, the static field Android looks for when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel): FileModel {
            return FileModel(parcel)
        }

        override fun newArray(size: Int): Array<FileModel?> {
            return arrayOfNulls(size)
        }
    }
}
