/*
 * Exercises the terms screen. The checkbox alone enables and recolours the agree button and writes
 * both acceptance flags. The agree button opens MainActivity and finishes the screen, and the
 * disagree button clears acceptance and closes it. The two links open URLs held in string
 * resources. aceito reads the flags straight from PrefsUtils, so the tests see what a later launch
 * would see.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.tornelor.campoharmonico.utils.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoliticaPrivacidadeETermosActivityTest {

    private val activity = Robolectric.buildActivity(PoliticaPrivacidadeETermosActivity::class.java).setup().get()
    private val checkBox = activity.findViewById<CheckBox>(R.id.checkBox)
    private val btnConcordo = activity.findViewById<Button>(R.id.btnConcordo)

    private fun aceito() = PrefsUtils.getAceitouTermosAndPoliticas(activity) && PrefsUtils.getIsFirstAccess(activity)

    /**
     * Compares the button's current text colour with the colour resource, so each state is checked
     * by how it looks as well as by isEnabled.
     */
    private fun corDoBotao(id: Int) = assertEquals(ContextCompat.getColor(activity, id), btnConcordo.currentTextColor)

    @Test
    fun marcarAceitaEConcordoAbreATelaPrincipal() {
        assertFalse(checkBox.isChecked)
        assertFalse(btnConcordo.isEnabled)
        corDoBotao(R.color.verde_botao_desabilitado)

        // Ticking the box is enough to store acceptance; the agree button is not needed for that.
        checkBox.performClick()
        assertTrue(btnConcordo.isEnabled)
        corDoBotao(R.color.verde)
        assertTrue(aceito())

        btnConcordo.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun desmarcarRevogaEConcordoNaoAbreNada() {
        checkBox.performClick()
        // A second tap unticks the box, which must undo the stored acceptance and disable the
        // button again.
        checkBox.performClick()
        assertFalse(aceito())
        assertFalse(btnConcordo.isEnabled)
        corDoBotao(R.color.verde_botao_desabilitado)

        // concordo is called directly because performClick on a disabled button does nothing. Even
        // when called this way, no screen may open.
        activity.concordo(btnConcordo)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun naoConcordoLimpaEFecha() {
        // Ticks first, so that the disagree button has an acceptance to clear.
        checkBox.performClick()
        // "Não concordo" is the screen's last view.
        (btnConcordo.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        assertFalse(aceito())
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linksAbremTermosEPolitica() {
        activity.findViewById<TextView>(R.id.tvTermosDeUso).performClick()
        assertPagina(R.string.url_termos_de_uso)
        activity.findViewById<TextView>(R.id.tvPrivacyPolicy).performClick()
        assertPagina(R.string.url_politica_privacidade)
    }

    private fun assertPagina(idUrl: Int) {
        // Takes the next started intent. If no intent was started, this fails with a null pointer
        // rather than an assertion.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(activity.getString(idUrl)), intent.data)
    }
}
