/*
 * Supplies rows for the minor harmonic field list, one per Nota in listaCampoMenor, using the
 * item_lista_campo_menor layout. Binding decodes the note's image into the holder's imageNota
 * before delegating the rest of the row and the click callback to CampoHarmonicoMenorViewHolder.
 */
package br.com.tornelor.campoharmonico.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickItemCampoMenor
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.viewholders.CampoHarmonicoMenorViewHolder

import java.util.ArrayList

class ListaCampoMenorAdapter(var onClickItemCampoMenor: OnClickItemCampoMenor,
                             var context: Context?,
                             var listaCampoMenor: ArrayList<Nota>) : RecyclerView.Adapter<CampoHarmonicoMenorViewHolder>() {

    override fun onBindViewHolder(holder: CampoHarmonicoMenorViewHolder, position: Int) {
        val nota = listaCampoMenor[position]

        // The image is set here, before bindData, and decoded again on every bind. With a null
        // context, null resources are passed.
        holder.imageNota.setImageBitmap(BitmapFactory.decodeResource(context?.resources,nota.idImage))
        holder.bindData(nota, onClickItemCampoMenor)

    }

    override fun getItemCount(): Int {
        // Every position from 0 up to this size maps directly to listaCampoMenor.
        return listaCampoMenor.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampoHarmonicoMenorViewHolder {
        // The row is not attached here; RecyclerView adds it to parent later.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lista_campo_menor, parent, false)
        return CampoHarmonicoMenorViewHolder(view)
    }
}
