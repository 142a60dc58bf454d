/*
 * Receives Firebase Cloud Messaging messages and shows any notification payload as a local
 * notification. Tapping the notification opens MainActivity. Messages without a notification part,
 * such as data-only ones, produce nothing here.
 */
package br.com.tornelor.campoharmonico.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import br.com.tornelor.campoharmonico.MainActivity
import br.com.tornelor.campoharmonico.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(notificacao: RemoteMessage) {
        super.onMessageReceived(notificacao)
        // notification is null for data-only messages, so only messages with a notification part
        // reach enviarNotificacao.
        if (notificacao.notification != null) {
            enviarNotificacao(
                notificacao.notification!!.title,
                notificacao.notification!!.body
            )
        }
    }

    private fun enviarNotificacao(titulo: String?, corpo: String?) {
        val id = getString(R.string.default_notification_channel_id)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once. Request code 0 is reused on
        // every call.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val builder = NotificationCompat.Builder(this, id)
            .setContentTitle(titulo)
            .setContentText(corpo)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(sound)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Calling createNotificationChannel again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, "canal", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the one still shown.
        manager.notify(0, builder.build())
    }
}
