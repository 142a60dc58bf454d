/*
 * Finds the messaging service the manifest registers for the MESSAGING_EVENT action and creates it
 * with Robolectric. It then feeds the service RemoteMessage objects built from raw bundles.
 * Notifications are read back through the shadow of the NotificationManager, so the tests check
 * what the service posts: title, body, channel, and the activity a tap opens.
 */
package br.com.tornelor.campoharmonico.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.tornelor.campoharmonico.MainActivity
import br.com.tornelor.campoharmonico.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessageServiceTest {

    /** The service the manifest registers for push messages, created as Android creates it. */
    private val service = RuntimeEnvironment.getApplication().let { app ->
        val evento = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails unless exactly one service answers the action.
        val nome = app.packageManager.queryIntentServices(evento, 0).single().serviceInfo.name
        Robolectric.setupService(Class.forName(nome) as Class<out FirebaseMessagingService>)
    }
    private val notificacoes = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A message as the push server delivers it: the notification part travels in "gcm.n.*" keys. */
    private fun mensagem(vararg dados: Pair<String, String>) =
        RemoteMessage(Bundle().apply { dados.forEach { putString(it.first, it.second) } })

    @Test
    fun mensagemComNotificacaoMostraTituloECorpoEAbreATelaPrincipal() {
        // The title and body travel in gcm.n.title and gcm.n.body. The single posted notification
        // must carry them unchanged, on the channel named by default_notification_channel_id.
        service.onMessageReceived(mensagem("gcm.n.e" to "1", "gcm.n.title" to "Novo tom", "gcm.n.body" to "Veja o campo de Fá#"))

        val notificacao = notificacoes.allNotifications.single()
        assertEquals("Novo tom", notificacao.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Veja o campo de Fá#", notificacao.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(service.getString(R.string.default_notification_channel_id), notificacao.channelId)
        // The PendingIntent's saved intent is read through its shadow and must target
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notificacao.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun mensagemSoDeDadosNaoMostraNada() {
        // A bundle with only a data key and no gcm.n entries must post no notification.
        service.onMessageReceived(mensagem("tom" to "fa#"))
        assertTrue(notificacoes.allNotifications.isEmpty())
    }
}
