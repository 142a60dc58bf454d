/*
 * Checks Utils' time formatting and random draw, and checks that Nota, Nota2 and Audio come back
 * unchanged after a write to and read from a Parcel.
 */
package br.com.tornelor.campoharmonico.utils

import android.os.Parcel
import android.os.Parcelable

import br.com.tornelor.campoharmonico.models.Audio
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.models.Nota2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun timeFormatMostraDuracaoEDecorridoEmMinutosESegundos() {
        // Seconds are truncated, not rounded: 125 999 ms is 125 s, shown as 02:05. Minutes go past
        // 59 with no hour field, so 3 725 000 ms gives 62:05.
        assertEquals("02:05 / 00:05", Utils.timeFormat(125_999, 5_000))
        assertEquals("62:05 / 10:00", Utils.timeFormat(3_725_000, 600_000))
    }

    @Test
    fun sortearNaoDaSempreOMesmoNumero() {
        // Ten draws must not all be equal, so a draw that always returns the same value fails.
        assertTrue(List(10) { Utils.sortear() }.toSet().size > 1)
    }

    private fun <T : Parcelable> idaEVolta(original: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the parcel, so it is rewound before reading.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun modelosVoltamIguaisDeUmParcel() {
        assertEquals(7, idaEVolta(Nota(7), Nota.CREATOR).idImage)

        val nota2 = idaEVolta(Nota2(1, 2, 3, 4), Nota2.CREATOR)
        assertEquals(listOf(1, 2, 3, 4), listOf(nota2.id, nota2.nome, nota2.cifra, nota2.image))

        val audio = idaEVolta(Audio(5, 6, 7), Audio.CREATOR)
        assertEquals(listOf(5, 6, 7), listOf(audio.id, audio.nomeNota, audio.pathAudio))
    }
}
