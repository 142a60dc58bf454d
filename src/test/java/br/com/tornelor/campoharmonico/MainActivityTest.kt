/*
 * Builds MainActivity with the terms already accepted and checks its tabs, note list, table cards,
 * drawer items and options menu. Each action is judged by the intent it starts, read with
 * nextStartedActivity. It is also judged by the analytics events, which FirebaseAnalytics.logEvent
 * writes to the log under its TAG as "name key=value" with the keys sorted; evento builds that
 * same line. The drawer is opened and closed by stepping the looper and the drawer's scroll
 * together.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.tornelor.campoharmonico.utils.PrefsUtils

import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The preferences are written before the activity is built, so it starts with them in place.
     * JUnit makes a new instance of this class for each test, so each test gets a fresh activity.
     */
    private val activity = RuntimeEnvironment.getApplication().let {
        PrefsUtils.setAceitouTermos(it, true)
        PrefsUtils.setIsFirstAccess(it, true)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    private val viewPager = activity.findViewById<ViewPager>(R.id.view_pager)

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawn frames would step it. */
    private fun ocioso() = repeat(60) {
        // 60 steps of 20 ms advance 1.2 s in total. Calling computeScroll after each step moves
        // the drawer's slide on by that step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        drawer.computeScroll()
    }

    private fun abrirMenuLateral() {
        // false opens the drawer without animation; the looper is still run before the drawer's
        // state is checked.
        drawer.openDrawer(GravityCompat.START, false)
        ocioso()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next intent, and
     * null once none is left.
     */
    private fun proxima() = shadowOf(activity).nextStartedActivity

    private fun eventos() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).map { it.msg }

    /**
     * The keys appear as content_type, item_id, item_name, the sorted order that logEvent's
     * TreeSet produces.
     */
    private fun evento(itemId: String, itemName: String, contentType: String) =
        "select_content content_type=$contentType item_id=$itemId item_name=$itemName"

    private fun assertLink(esperado: Uri, intent: Intent) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(esperado, intent.data)
    }

    private fun assertCompartilha(intent: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text is the store link plus
        // the package name, as MenuUtils.shareThisApp builds it.
        val envio = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, envio.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun telaPrincipalMostraAsDuasAbasEOMenuLateral() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.tab_title_1), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.tab_title_2), tabs.getTabAt(1)!!.text)
        assertNotNull(activity.findViewById<View>(R.id.adViewMain))
        // Six drawer items, the same six that the drawer test taps one by one.
        assertEquals(6, activity.findViewById<NavigationView>(R.id.nav_view).menu.size())
    }

    @Test
    fun listaDeNotasAbreOCampoHarmonicoDaNotaTocada() {
        ocioso()
        val lista = activity.findViewById<RecyclerView>(R.id.recyclerViewCampoHarmonico)
        // Twelve rows. Row 3 is tapped, and its index must be passed on as the "position" extra.
        assertEquals(12, lista.adapter!!.itemCount)
        val linha = lista.findViewHolderForAdapterPosition(3)!!.itemView
        assertNotNull((linha.findViewById<ImageView>(R.id.imgNota)).drawable)

        linha.performClick()
        val intent = proxima()
        assertEquals(CampoHarmonicoActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("position", -1))
    }

    @Test
    fun cartoesDasTabelasAbremCadaTabelaERegistramCadaUm() {
        // The table cards are on the pager's second page, so the pager is moved there and the
        // looper run before the cards are looked up.
        viewPager.currentItem = 1
        ocioso()
        for ((card, indice, imagem) in listOf(
            Triple(R.id.cardCampoMaior, 0, R.drawable.campo_maior), Triple(R.id.cardCampoMenor, 1, R.drawable.campo_menor)
        )) {
            activity.findViewById<View>(card).performClick()
            val intent = proxima()
            assertEquals(TabelaFullScreenActivity::class.java.name, intent.component!!.className)
            assertEquals(indice, intent.getIntExtra("index", -1))
            // The last logged event is the one this tap produced. For example, the second card
            // gives item_id=tabela_id_1 and item_name=tabela: 1.
            assertEquals(evento("tabela_id_$indice", "tabela: $indice", "itemTabTabelas"), eventos().last())

            val tabela = Robolectric.buildActivity(TabelaFullScreenActivity::class.java, intent).setup().get()
            // The table screen's window must carry FLAG_FULLSCREEN.
            assertTrue(tabela.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
            val mostrada = tabela.findViewById<ImageView>(R.id.ivCampoHarmonicoFullScreen).drawable as BitmapDrawable
            assertTrue(mostrada.bitmap.sameAs(BitmapFactory.decodeResource(activity.resources, imagem)))
        }
    }

    @Test
    fun itensDoMenuLateralAgemRegistramEFechamOMenu() {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Opens the drawer, fires the item as a tap would, and runs the looper. Every item, home
        // included, must leave the drawer closed.
        fun tocar(id: Int) {
            abrirMenuLateral()
            menu.performIdentifierAction(id, 0)
            ocioso()
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }

        tocar(R.id.item_home)
        // Home starts nothing and logs nothing, so the event list checked at the end begins with
        // the about item.
        assertTrue(eventos().isEmpty())
        assertNull(proxima())

        tocar(R.id.item_sobre)
        // The about item shows a dialog instead of starting an activity; the latest AlertDialog is
        // read through its shadow.
        val dialogo = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(activity.getString(R.string.sobre), dialogo.title)
        assertEquals(activity.getString(R.string.sobre_message), dialogo.message)

        tocar(R.id.item_avaliar_app)
        // The rating link uses the market: scheme, not the web store link that the share text
        // carries.
        assertLink(Uri.parse("market://details?id=" + activity.packageName), proxima())
        tocar(R.id.item_compartilhar_amigo)
        assertCompartilha(proxima())
        tocar(R.id.item_termos_uso)
        assertLink(Uri.parse(activity.getString(R.string.url_termos_de_uso)), proxima())
        tocar(R.id.item_politica_privacidade)
        assertLink(Uri.parse(activity.getString(R.string.url_politica_privacidade)), proxima())

        val tipo = MainActivity.CONTENT_TYPE
        // Five events in tap order, one per item except home, all with MainActivity.CONTENT_TYPE.
        // The whole list is compared, so an extra or missing event fails the test.
        assertEquals(listOf(
            evento(MainActivity.ITEM_ID_SOBRE_APP, MainActivity.ITEM_NAME_SOBRE_APP, tipo),
            evento(MainActivity.ITEM_ID_AVALIAR_APP, MainActivity.ITEM_NAME_AVALIAR_APP, tipo),
            evento(MainActivity.ITEM_ID_COMPARTILHAR_APP, MainActivity.ITEM_NAME_COMPARTILHAR_APP, tipo),
            evento(MainActivity.ITEM_ID_TERMOS_DE_USO, MainActivity.ITEM_NAME_TERMOS_DE_USO, tipo),
            evento(MainActivity.ITEM_ID_ABRIR_POLITICA_PRIVACIDADE, MainActivity.ITEM_NAME_ABRIR_POLITICA_PRIVACIDADE, tipo)
        ), eventos())
    }

    @Test
    fun menuDeOpcoesCompartilhaEAvalia() {
        // The options menu must produce the same share and rating intents as the drawer; no events
        // are checked here.
        shadowOf(activity).clickMenuItem(R.id.menu_compartilhar_app)
        assertCompartilha(proxima())
        shadowOf(activity).clickMenuItem(R.id.menu_avaliar_app)
        assertLink(Uri.parse("market://details?id=" + activity.packageName), proxima())
    }

    @Test
    fun voltarFechaOMenuLateralAntesDeSair() {
        abrirMenuLateral()
        // The first back only closes the open drawer, and the activity must stay. The second back,
        // with the drawer closed, must finish it.
        activity.onBackPressed()
        ocioso()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
