/*
 * Supplies ViewPager pages, one per Nota in listaNotas, each showing the bitmap decoded from that
 * note's idImage resource in a full-screen ImageView. The pager calls instantiateItem to build and
 * attach a page, isViewFromObject to match it back to its key, and destroyItem to detach it, with
 * getCount bounding the positions.
 */
package br.com.tornelor.cursodeviolaopro.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.models.Nota

import java.util.ArrayList

class NotasFullScreenViewPager(private val mContext: Context, var listaNotas : ArrayList<Nota>, var position: Int) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val nota = listaNotas.get(position)

        val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
        val viewLayout: ViewGroup = layoutInflater.inflate(R.layout.item_view_pager_fsn, container, false) as ViewGroup
        val fullScreenImageView = viewLayout.findViewById<View>(R.id.image_full_screen_nota) as ImageView
        fullScreenImageView.setImageBitmap(BitmapFactory.decodeResource(mContext.resources,nota.idImage))

        // The adapter itself must attach the page to the container; the same root view is then
        // returned as the page's key.
        container.addView(viewLayout)

        return viewLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key is its own root view, so a page matches only when it is that same
        // object.
        return view == `object`
    }

    override fun getCount(): Int {
        return listaNotas.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Detaches the root view that instantiateItem added and returned as the key.
        container.removeView(view as View)
    }
}
