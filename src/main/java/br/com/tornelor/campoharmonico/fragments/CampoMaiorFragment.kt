/*
 * Shows the harmonic field of one major note as a three-column grid and opens
 * FullScreenNotaActivity for a tapped chord. The note name arrives as the notaMaior argument in
 * onCreate, and LoadCampoArmonico turns it into a list in onCreateView. onClick sends that note on
 * together with the clicked position. onCreate runs before onCreateView, so nota is already set
 * when the list is built.
 */
package br.com.tornelor.campoharmonico.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.tornelor.campoharmonico.FullScreenNotaActivity
import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.adapters.ListaCampoMaiorAdapter
import br.com.tornelor.campoharmonico.data.LoadCampoArmonico
import br.com.tornelor.campoharmonico.interfaces.OnClickItemCampoMaior
import br.com.tornelor.campoharmonico.models.Nota

class CampoMaiorFragment : Fragment(), OnClickItemCampoMaior {

    lateinit var listaNotas: ArrayList<Nota>
    /**
     * Replaced in onCreate by the argument value, which is null when the fragment has no arguments
     * or no notaMaior entry.
     */
    var nota: String? = ""

    companion object {
        const val QUANTIDADE_COLUNAS = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        nota = this.arguments?.getString("notaMaior")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_campo_maior, container, false)

        val recyclerView = rootView.findViewById<View>(R.id.recyclerCampoMaior) as RecyclerView

        listaNotas = LoadCampoArmonico.getCampoHarmonico(nota)

        recyclerView.setHasFixedSize(true)
        // With three columns, seven entries would lay out as rows of three, three and one.
        recyclerView.layoutManager = GridLayoutManager(activity?.baseContext, Companion.QUANTIDADE_COLUNAS)
        recyclerView.adapter = ListaCampoMaiorAdapter(this, activity?.baseContext, listaNotas)

        return rootView
    }

     override fun onClick(id: Int) {

        val intent = Intent(context, FullScreenNotaActivity::class.java)
        intent.putExtra("nota", nota)
        // The note travels with the position so the full-screen screen receives both which field
        // and which chord in it was picked.
        intent.putExtra("position", id)
        startActivity(intent)
    }
}
