package br.com.tornelor.campoharmonico

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InicioTest {
    @Test
    fun placeholder() {
        assertEquals(1, 1)
    }
}
