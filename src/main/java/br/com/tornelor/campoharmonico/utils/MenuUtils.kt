package br.com.tornelor.campoharmonico.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import br.com.tornelor.campoharmonico.R

/**
 * Actions shared by the drawer, the options menu and the terms screen. The store links are built
 * from the app's own package name.
 */
object MenuUtils {

    const val LINK_LOJA = "https://play.google.com/store/apps/details?id="
    const val LINK_MARKET = "market://details?id="

    fun shareThisApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, LINK_LOJA + activity.packageName)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.compartilhar_app)))
    }

    fun avaliarApp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LINK_MARKET + activity.packageName)))
    }

    fun showSobreDialog(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun abrirTermosDeUso(context: Context) {
        abrirLink(context, R.string.url_termos_de_uso)
    }

    fun abrirPoliticaDePrivacidade(context: Context) {
        abrirLink(context, R.string.url_politica_privacidade)
    }

    // The addresses live in strings.xml, so the real pages are set there.
    private fun abrirLink(context: Context, idUrl: Int) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(idUrl))))
    }
}
