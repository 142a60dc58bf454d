/*
 * Nota2 holds four Int fields and implements Parcelable. The Parcel constructor reads them in the
 * same order writeToParcel writes them.
 */
package br.com.tornelor.campoharmonico.models

import android.os.Parcel
import android.os.Parcelable

class Nota2 :Parcelable{

    var id=0
    var nome=0
    var cifra=0
    var image=0

    constructor(id:Int,nome:Int,cifra:Int, image:Int) {
        this.id = id
        this.nome = nome
        this.cifra=cifra
        this.image = image
    }

    /**
     * Reads id, nome, cifra, image in that order. Adding or moving a field needs the same change
     * in writeToParcel, or later values shift.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(nome)
        parcel.writeInt(cifra)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nota2> {
        override fun createFromParcel(parcel: Parcel): Nota2 {
            return Nota2(parcel)
        }

        override fun newArray(size: Int): Array<Nota2?> {
            return arrayOfNulls(size)
        }
    }
}
