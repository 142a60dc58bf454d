/*
 * Nota wraps a single Int, idImage, and implements Parcelable. Its state is written and read as
 * one int.
 */
package br.com.tornelor.campoharmonico.models

import android.os.Parcel
import android.os.Parcelable

class Nota : Parcelable {

    var idImage = 0

    constructor(idImage: Int) {
        this.idImage = idImage
    }

    /**
     * Reads back the one int that writeToParcel writes, so the two must stay paired.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nota> {
        override fun createFromParcel(parcel: Parcel): Nota {
            return Nota(parcel)
        }

        override fun newArray(size: Int): Array<Nota?> {
            return arrayOfNulls(size)
        }
    }
}
