/*
 * Holds one game answer record that can be passed inside an Android Parcel. The Parcel constructor
 * and writeToParcel must keep the same field order, or the fields will be read back into the wrong
 * properties.
 */
package com.wellemex.libdatarepository.bean

import android.os.Parcel
import android.os.Parcelable

data class GameDataBean(
        val answer: String?,
        val id: String?,
        val name: String?,
        val parentid: String?,
        val sonid: String?,
        var isCorrect: Boolean) : Parcelable {
    /**
     * Reads the five nullable strings in the order writeToParcel writes them, then one byte, and
     * any nonzero byte becomes isCorrect true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentid)
        parcel.writeString(sonid)
        // Written last as 1 or 0, matching the byte the constructor reads last.
        parcel.writeByte(if (isCorrect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a Parcel, and newArray returns an array of size nulls
     * for it to fill.
     */
    companion object CREATOR : Parcelable.Creator<GameDataBean> {
        override fun createFromParcel(parcel: Parcel): GameDataBean {
            return GameDataBean(parcel)
        }

        override fun newArray(size: Int): Array<GameDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
