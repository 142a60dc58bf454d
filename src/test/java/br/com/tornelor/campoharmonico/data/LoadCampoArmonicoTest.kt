package br.com.tornelor.campoharmonico.data

import br.com.tornelor.campoharmonico.utils.Utils

import org.junit.Assert.assertEquals
import org.junit.Test

class LoadCampoArmonicoTest {

    private fun acordes(nota: String) = LoadCampoArmonico.getCampoHarmonico(nota).map { it.idImage }

    /** A minor key is its relative major (three semitones up) rotated to its sixth degree. */
    @Test
    fun cadaCampoMenorEhORelativoMaiorRodado() {
        for (p in 0..11) {
            val menor = Utils.positionToNotaMenores(p)
            val maior = acordes(Utils.positionToNota((p + 3) % 12))
            assertEquals(menor, (0..6).map { maior[(it + 5) % 7] }, acordes(menor))
        }
    }
}
