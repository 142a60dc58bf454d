/*
 * Holds one list item view for a RecyclerView, finding its SquareImageView once at construction
 * and passing taps on the whole item to an OnClickItemCampoMaior listener.
 */
package br.com.tornelor.campoharmonico.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickItemCampoMaior
import br.com.tornelor.campoharmonico.models.Nota
import br.com.tornelor.campoharmonico.utils.SquareImageView

class CampoMaiorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageNota = itemView.findViewById(R.id.image_nota_campo_maior) as SquareImageView

    fun bindData(nota: Nota, onClickCampoMaior: OnClickItemCampoMaior) {
        itemView.setOnClickListener {
            // The position is taken at tap time, not bind time, so it stays current after list
            // changes.
            onClickCampoMaior.onClick(adapterPosition)
        }
    }
}
