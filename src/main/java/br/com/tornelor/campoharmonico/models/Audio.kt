/*
 * Audio holds three Int fields and implements Parcelable, so instances can pass through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package br.com.tornelor.campoharmonico.models

import android.os.Parcel
import android.os.Parcelable

class Audio : Parcelable {

    var id = 0
    var nomeNota = 0
    var pathAudio = 0

    constructor(id: Int, nomeNota: Int, pathAudio: Int) {
        this.id = id
        this.nomeNota = nomeNota
        this.pathAudio = pathAudio
    }

    /**
     * Reads id, nomeNota and pathAudio in the order writeToParcel writes them. Reordering either
     * side would swap the values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(nomeNota)
        parcel.writeInt(pathAudio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            return Audio(parcel)
        }

        override fun newArray(size: Int): Array<Audio?> {
            return arrayOfNulls(size)
        }
    }
}
