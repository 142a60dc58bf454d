/*
 * Shows the notes of one harmonic field full screen, one per page, opening at a chosen note.
 * onCreate takes nota from the saved state, and the intent's "nota" extra overrides it when
 * present. It then loads the list with LoadCampoArmonico and hands it, with the start position, to
 * the pager adapter. Only nota is saved across recreation, so position is read from the intent
 * again each time.
 */
package br.com.tornelor.campoharmonico

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.tornelor.campoharmonico.data.LoadCampoArmonico
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.utils.ScaleTransformer
import br.com.tornelor.cursodeviolaopro.adapters.NotasFullScreenViewPager

import kotlinx.android.synthetic.main.activity_full_screen_nota.*

import java.util.ArrayList

class FullScreenNotaActivity : AppCompatActivity() {

	lateinit var listaNotas: ArrayList<Nota>
	var position: Int = 0
	var nota: String? = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_full_screen_nota)

		savedInstanceState?.let {
			nota = savedInstanceState.getString("nota")
		}

		supportActionBar?.title = "Nota:"

		if (intent.hasExtra("nota")) {
			nota = intent.getStringExtra("nota")
			// "position" is read only when "nota" is present; otherwise position stays 0.
			position = intent.getIntExtra("position", 0)
		}

		listaNotas = LoadCampoArmonico.getCampoHarmonico(nota)
		view_pager.adapter = NotasFullScreenViewPager(this, listaNotas, position)
		// Set after the adapter is attached so the pager opens on that note, not page 0.
		view_pager.currentItem = position
		view_pager.setPageTransformer(false, ScaleTransformer())
	}

	/**
	 * Keeps nota so that a recreated instance loads the same field even when the intent carries no
	 * "nota" extra.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.run {
			putString("nota", nota)
		}
	}
}
