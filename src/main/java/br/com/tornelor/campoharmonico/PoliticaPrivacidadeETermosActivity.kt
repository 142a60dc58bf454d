/*
 * Gates entry to the main screen behind consent. The checkbox writes the acceptance and
 * first-access flags through PrefsUtils and enables the agree button. That button opens
 * MainActivity only if the stored acceptance reads true, while declining clears both flags and
 * closes the screen. The two link handlers restyle their text view and leave opening the document
 * to MenuUtils.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import br.com.tornelor.campoharmonico.utils.MenuUtils
import br.com.tornelor.campoharmonico.utils.PrefsUtils

import kotlinx.android.synthetic.main.activity_politica_privacidade_etermos.*

class PoliticaPrivacidadeETermosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_politica_privacidade_etermos)

        // Every creation starts unchecked with the button disabled, so acceptance must be given
        // again; because the listener is attached afterwards, resetting the checkbox here writes
        // no preferences.
        configuracaoInicial()

        // Both branches write the checked state to both flags and mirror it on the button: ticking
        // stores true and turns the text green, unticking stores false and greys it.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked == true){
                PrefsUtils.setAceitouTermos(applicationContext, isChecked)
                PrefsUtils.setIsFirstAccess(applicationContext, isChecked)
                setColorTextBotao(R.color.verde)
                btnConcordo.isEnabled = isChecked
            } else {
                PrefsUtils.setAceitouTermos(applicationContext, isChecked)
                PrefsUtils.setIsFirstAccess(applicationContext, isChecked)
                setColorTextBotao(R.color.verde_botao_desabilitado)
                btnConcordo.isEnabled = isChecked
            }
        }
    }

    fun configuracaoInicial(){
        checkBox.isChecked = false
        btnConcordo.isEnabled = false
        setColorTextBotao(R.color.verde_botao_desabilitado)
    }


    fun setColorTextBotao(id: Int){
        btnConcordo.setTextColor(ContextCompat.getColor(this, id))
    }

    fun naoConcordo(view: View){
        PrefsUtils.setIsFirstAccess(this, false)
        PrefsUtils.setAceitouTermos(applicationContext, false)
        finish()
    }

    fun concordo(view: View){
        // Proceeds only when the stored acceptance reads true; otherwise the tap does nothing and
        // the screen stays open.
        if(PrefsUtils.getAceitouTermosAndPoliticas(this) == true){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    fun clickPoliticaPrivacidade(view: View){
        tvPrivacyPolicy.setLinkTextColor(ContextCompat.getColor(this, R.color.azul_link_selected))
        tvPrivacyPolicy.setPaintFlags(tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

        MenuUtils.abrirPoliticaDePrivacidade(this)
    }

    fun clickTermosDeUso(view: View){
        tvTermosDeUso.setLinkTextColor(ContextCompat.getColor(this, R.color.azul_link_selected))
        tvTermosDeUso.setPaintFlags(tvTermosDeUso.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

        MenuUtils.abrirTermosDeUso(this)
    }

}
