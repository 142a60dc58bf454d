/*
 * Resolves the launcher activity through the package manager, starts it with Robolectric, then
 * walks the chain of activities each screen starts. The tests can then check which screen the
 * saved preferences lead to. Time on the main looper is advanced by hand, first to one millisecond
 * before the splash delay and then past it. The back test checks that leaving the splash early
 * leaves nothing started.
 */
package br.com.tornelor.campoharmonico

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock

import br.com.tornelor.campoharmonico.utils.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * Starts the app as Android does, from the manifest's launcher activity, and follows it to the
 * screen that stays open. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
class InicioTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun primeiroUsoAbreOsTermos() {
        // With no preferences set, the run ends on the terms screen.
        assertEquals(PoliticaPrivacidadeETermosActivity::class.java, iniciarApp())
    }

    @Test
    fun termosAceitosAbremATelaPrincipal() {
        // Sets the same two flags that the terms screen's acceptance writes.
        PrefsUtils.setAceitouTermos(app, true)
        PrefsUtils.setIsFirstAccess(app, true)
        assertEquals(MainActivity::class.java, iniciarApp())
    }

    @Test
    fun voltarDuranteASplashNaoAbreMaisNada() {
        val controle = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controle.get().onBackPressed()
        // The activity is taken through its whole lifecycle before the delay elapses. The looper
        // then runs through the full delay, and nothing may have been started.
        controle.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.TIME_DELAY))
        assertNull(shadowOf(controle.get()).peekNextStartedActivity())
    }

    /** Launches the launcher activity, then each screen it hands over to; returns the last one. */
    private fun iniciarApp(): Class<*> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity answers the launcher intent.
        val nome = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        val inicio = SystemClock.uptimeMillis()
        var activity: Activity = Robolectric.buildActivity(Class.forName(nome) as Class<out Activity>, launcher).setup().get()
        println("Tela aberta: ${activity.javaClass.simpleName}")

        // Idles up to one millisecond short of TIME_DELAY, counted from just before launch, minus
        // the time setup already took. For example, with 300 ms of setup and a 2000 ms delay, it
        // idles 1699 ms. Nothing may start yet, and the next millisecond reaches the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(inicio + SplashActivity.TIME_DELAY - 1 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))

        while (true) {
            // The walk ends at the first screen that starts nothing.
            val proxima = shadowOf(activity).nextStartedActivity ?: return activity.javaClass
            // Each hand-over must finish the screen it leaves.
            assertTrue(activity.isFinishing)
            val classe = Class.forName(proxima.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(classe, proxima).setup().get()
            println("Tela aberta: ${classe.simpleName}")
        }
    }
}
