/*
 * Provides the main screen's two pages: a CampoHarmonicoFragment at position 0 and a
 * TabelaFragment at position 1. Titles are string resource ids turned into text with the stored
 * context.
 */
package br.com.tornelor.campoharmonico.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.fragments.CampoHarmonicoFragment
import br.com.tornelor.campoharmonico.fragments.TabelaFragment

class ViewPagerAdapterMain(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Holds resource ids, not text, so titles follow the device's current language when resolved.
     */
    private val TAB_TITLES = arrayOf(R.string.tab_title_1, R.string.tab_title_2)


    override fun getItem(position: Int): Fragment {
        return when (position) {
            // A new fragment is built each time FragmentPagerAdapter asks for one.
            0 -> CampoHarmonicoFragment()
            1 -> TabelaFragment()
            else -> CampoHarmonicoFragment()
        }

    }

    override fun getCount(): Int {
        // Two titles, so two pages.
        return TAB_TITLES.count()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(TAB_TITLES[position])
    }
}
