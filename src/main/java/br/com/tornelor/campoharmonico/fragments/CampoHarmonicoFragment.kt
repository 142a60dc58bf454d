/*
 * Shows the notes from LoadEscala as a vertical RecyclerView list and opens CampoHarmonicoActivity
 * when one is chosen. onCreateView fills listaNotas and hands it to ListaScalaAdapter along with
 * this fragment as the click listener. The adapter's onClick call then carries the id into the
 * intent.
 */
package br.com.tornelor.campoharmonico.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.tornelor.campoharmonico.CampoHarmonicoActivity
import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.adapters.ListaScalaAdapter
import br.com.tornelor.campoharmonico.data.LoadEscala
import br.com.tornelor.campoharmonico.interfaces.OnClickListaNotasInterface
import br.com.tornelor.campoharmonico.models.Nota2

class CampoHarmonicoFragment : Fragment(), OnClickListaNotasInterface {

    lateinit var recyclerView: RecyclerView
    /**
     * Rebuilt on every onCreateView, so a view recreated from the back stack is refilled from
     * LoadEscala instead of keeping the earlier contents.
     */
    lateinit var listaNotas: ArrayList<Nota2>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_campo_harmonico, container, false)
        listaNotas = ArrayList()
        listaNotas.addAll(LoadEscala.getNotas())

        recyclerView = rootView.findViewById<View>(R.id.recyclerViewCampoHarmonico) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)
        // Passing this lets the adapter report item clicks back through onClick below.
        recyclerView.adapter = ListaScalaAdapter(context, listaNotas, this)

        return rootView
    }

    override fun onClick(id: Int) {

        val intent = Intent(context, CampoHarmonicoActivity::class.java)
        // The id is stored under the key position, so renaming the key means the receiving
        // activity must read the new name.
        intent.putExtra("position", id)
        startActivity(intent)
    }
}
