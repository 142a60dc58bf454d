/*
 * Binds a list item for a RecyclerView by decoding the item's image into its ImageView and
 * reporting taps on the item to an OnClickListaNotasInterface as the adapter position.
 */
package br.com.tornelor.campoharmonico.viewholders

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.interfaces.OnClickListaNotasInterface
import br.com.tornelor.campoharmonico.models.Nota2

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageViewPreview = itemView.findViewById(R.id.imgNota) as ImageView

    fun bindData(context: Context?, nota: Nota2, onClick: OnClickListaNotasInterface) {
        // nota.image is used as a drawable resource id, and the bitmap is decoded on every bind,
        // so a recycled view always shows the newly bound item's image.
        imageViewPreview.setImageBitmap(BitmapFactory.decodeResource(context?.resources, nota.image))

        // A new listener replaces the old one on each bind.
        itemView.setOnClickListener {
            onClick.onClick(adapterPosition)
        }
    }
}
