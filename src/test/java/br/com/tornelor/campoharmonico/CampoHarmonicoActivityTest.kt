/*
 * Opens CampoHarmonicoActivity for a note position and checks both tabs and both chord grids
 * against LoadCampoArmonico. Cells and pages are matched to chords by comparing their bitmaps with
 * the decoded resources. A tapped chord's intent is fed straight into FullScreenNotaActivity, so
 * the second test follows the same hand-over the app makes. The last test pins ScaleTransformer's
 * arithmetic at fixed positions.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.tornelor.campoharmonico.data.LoadCampoArmonico
import br.com.tornelor.campoharmonico.utils.ScaleTransformer

import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CampoHarmonicoActivityTest {

    private val res = RuntimeEnvironment.getApplication().resources

    /**
     * Runs the tasks queued on the main looper, so that posted layout work is done before the
     * grids and pager pages are looked up.
     */
    private fun ocioso() = shadowOf(Looper.getMainLooper()).idle()

    /** Whether the view shows the drawable's own bitmap. */
    private fun mostra(idImage: Int, imagem: ImageView) =
        (imagem.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeResource(res, idImage))

    /**
     * findViewHolderForAdapterPosition gives null for a cell that is not laid out, so a missing
     * cell fails through !! instead of being skipped.
     */
    private fun assertGrade(nota: String, grade: RecyclerView) {
        val acordes = LoadCampoArmonico.getCampoHarmonico(nota)
        assertEquals(7, grade.adapter!!.itemCount)
        for (k in acordes.indices) {
            assertTrue("$nota, acorde $k", mostra(acordes[k].idImage, grade.findViewHolderForAdapterPosition(k)!!.itemView as ImageView))
        }
    }

    /** The tab's title as drawn, after the TextView's transformation (capitals, if any). */
    private fun textoNaTela(aba: ViewGroup): String {
        val texto = (0 until aba.childCount).map { aba.getChildAt(it) }.filterIsInstance<TextView>().first { it.visibility == View.VISIBLE }
        return (texto.transformationMethod?.getTransformation(texto.text, texto) ?: texto.text).toString()
    }

    /**
     * The key is chosen only by the "position" extra. For example, 3 gives the D#/Eb and D#m/Ebm
     * tabs checked below.
     */
    private fun abrirCampo(position: Int) = Robolectric.buildActivity(
        CampoHarmonicoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CampoHarmonicoActivity::class.java).putExtra("position", position)
    ).setup().get().also { ocioso() }

    @Test
    fun campoDaNotaMostraAbasEGradesDoTomMaiorEMenor() {
        val activity = abrirCampo(3)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The titles are compared as drawn, so an all-caps style on the tabs does not change the
        // expected strings.
        assertEquals(listOf("D#/Eb", "D#m/Ebm"), (0..1).map { textoNaTela(tabs.getTabAt(it)!!.view) })

        assertGrade("re#", activity.findViewById(R.id.recyclerCampoMaior))
        assertGrade("re#m", activity.findViewById(R.id.recyclerCampoMenor))

        // The first laid-out cell of the major grid must have a non-zero width and be as tall as
        // it is wide.
        val celula = activity.findViewById<RecyclerView>(R.id.recyclerCampoMaior).getChildAt(0)
        assertTrue(celula.width > 0)
        assertEquals(celula.width, celula.height)
    }

    @Test
    fun acordeTocadoAbreEmTelaCheiaNoMesmoAcorde() {
        val campo = abrirCampo(8)
        // Taps index 2 of the minor grid for position 8. The started intent must carry "sol#m" and
        // that same index.
        campo.findViewById<RecyclerView>(R.id.recyclerCampoMenor).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(campo).nextStartedActivity
        assertEquals(FullScreenNotaActivity::class.java.name, intent.component!!.className)
        assertEquals("sol#m", intent.getStringExtra("nota"))
        assertEquals(2, intent.getIntExtra("position", -1))

        val activity = Robolectric.buildActivity(FullScreenNotaActivity::class.java, intent).setup().get()
        ocioso()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(7, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        val acordes = LoadCampoArmonico.getCampoHarmonico("sol#m")
        // Only pages the pager has created are its children, so this covers the current page and
        // its neighbours. The page showing chord 2 must be at full scale, and any other at
        // ESCALA_MINIMA, which is the scale ScaleTransformer gives one page or more from the
        // centre.
        for (i in 0 until pager.childCount) {
            val pagina = pager.getChildAt(i)
            val k = acordes.indexOfFirst { mostra(it.idImage, pagina.findViewById(R.id.image_full_screen_nota)) }
            assertEquals(if (k == 2) 1f else ScaleTransformer.ESCALA_MINIMA, pagina.scaleX)
        }
    }

    @Test
    fun transformadorEncolheEEsmaeceForaDoCentro() {
        val pagina = View(RuntimeEnvironment.getApplication())
        val transformador = ScaleTransformer()
        // At 0.5 the nearness is 0.5, so the scale is 0.75 + 0.25 × 0.5 = 0.875 and the alpha is
        // 0.5 + 0.5 × 0.5 = 0.75. At -0.5 the result is the same through the absolute value, and
        // -3 clamps to the minimums.
        for ((posicao, escala, alpha) in listOf(
            Triple(0f, 1f, 1f), Triple(0.5f, 0.875f, 0.75f), Triple(-0.5f, 0.875f, 0.75f), Triple(-3f, 0.75f, 0.5f)
        )) {
            transformador.transformPage(pagina, posicao)
            assertEquals(escala, pagina.scaleX, 0.001f)
            assertEquals(escala, pagina.scaleY, 0.001f)
            assertEquals(alpha, pagina.alpha, 0.001f)
        }
    }
}
