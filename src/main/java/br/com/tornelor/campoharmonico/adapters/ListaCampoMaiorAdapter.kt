/*
 * Feeds a RecyclerView with one row per Nota in listaCampoMaiorNotas, inflating
 * item_lista_campo_maior for each new row. On bind, it decodes the note's image resource into a
 * bitmap for the row. It then hands the note and the shared click callback to the view holder's
 * bindData.
 */
package br.com.tornelor.campoharmonico.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickItemCampoMaior
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.viewholders.CampoMaiorViewHolder

import java.util.ArrayList

class ListaCampoMaiorAdapter(var onClickItemCampoMaior: OnClickItemCampoMaior,
                             var context: Context?,
                             var listaCampoMaiorNotas: ArrayList<Nota>) : RecyclerView.Adapter<CampoMaiorViewHolder>() {

    override fun getItemCount(): Int {
        // The row count is the list size, so RecyclerView only asks for positions 0 until size,
        // and indexing in onBindViewHolder stays in range.
        return listaCampoMaiorNotas.size
    }

    override fun onBindViewHolder(holder: CampoMaiorViewHolder, position: Int) {
        val nota = listaCampoMaiorNotas[position]

        // A new bitmap is decoded on every bind, including when a recycled row is rebound. When
        // context is null, the safe call passes null resources.
        holder.imageNota.setImageBitmap(BitmapFactory.decodeResource(context?.resources,nota.idImage))

        holder.bindData(nota, onClickItemCampoMaior)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampoMaiorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's params be resolved against it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lista_campo_maior, parent, false)
        return CampoMaiorViewHolder(view)
    }
}
