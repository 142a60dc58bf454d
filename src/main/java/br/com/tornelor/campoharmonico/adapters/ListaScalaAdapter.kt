/*
 * Shows each Nota2 of listaScala as an item_lista_escala row. Unlike the two harmonic field
 * adapters, it sets no image itself. The view holder receives the context, the note and the click
 * callback, and does all binding.
 */
package br.com.tornelor.campoharmonico.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickListaNotasInterface
import br.com.tornelor.campoharmonico.models.Nota2
import br.com.tornelor.campoharmonico.viewholders.ViewHolder

import java.util.ArrayList

class ListaScalaAdapter(var context: Context?, var listaScala: ArrayList<Nota2>, var onClick: OnClickListaNotasInterface) : RecyclerView.Adapter<ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_lista_escala, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The list is read live, so the count follows its current size.
        return listaScala.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nota = listaScala[position]
        // The context is forwarded because the holder needs it for anything that depends on
        // resources. Click handling goes through the shared onClick instance.
        holder.bindData(context, nota, onClick)

    }
}
