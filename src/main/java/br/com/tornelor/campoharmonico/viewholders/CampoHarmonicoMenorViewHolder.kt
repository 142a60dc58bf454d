/*
 * Holds one list item view for a RecyclerView, looking up its SquareImageView once at construction
 * and forwarding taps on the whole item to an OnClickItemCampoMenor listener.
 */
package br.com.tornelor.campoharmonico.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickItemCampoMenor
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.utils.SquareImageView

class CampoHarmonicoMenorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageNota = itemView.findViewById(R.id.image_nota_campo_menor) as SquareImageView

    fun bindData(nota: Nota, onClickItemListCampoHarmonico: OnClickItemCampoMenor) {
        itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than at bind time, so it reflects where
            // the item now sits.
            onClickItemListCampoHarmonico.onClick(adapterPosition)
        }
    }
}
