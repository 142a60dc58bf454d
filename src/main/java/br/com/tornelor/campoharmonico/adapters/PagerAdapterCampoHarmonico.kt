/*
 * Builds the two tab pages of the harmonic field screen. Position 0 is a CampoMaiorFragment
 * carrying notaMaior, and position 1 is a CampoMenorFragment carrying notaMenor, each passed
 * through a Bundle as fragment arguments. The tab titles come from the constructor, and their
 * array also fixes the page count at two.
 */
package br.com.tornelor.campoharmonico.adapters

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import br.com.tornelor.campoharmonico.fragments.CampoMaiorFragment
import br.com.tornelor.campoharmonico.fragments.CampoMenorFragment

class PagerAdapterCampoHarmonico(private val context: Context,
                                 var notaMaior: String,
                                 var notaMenor: String,
                                 notaMaiorTab1Title: String,
                                 notaMenorTab2Title: String,
                                 fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * The order ties titles to pages: index 0 labels the major page and index 1 labels the minor
     * page built in getItem.
     */
    private var TAB_TITLES = arrayOf(notaMaiorTab1Title,notaMenorTab2Title)


    override fun getItem(position: Int): Fragment {

        // A fresh Bundle per call, so no two fragments share an arguments object.
        val bundle = Bundle()
        return when (position) {
            0 -> {
                val fragment = CampoMaiorFragment()
                // The key "notaMaior" must match the one the fragment reads its note from.
                bundle.putString("notaMaior", notaMaior)
                fragment.arguments = bundle
                fragment
            }
            1 -> {
                val fragment = CampoMenorFragment()
                // The minor page uses its own key, "notaMenor", not the major one.
                bundle.putString("notaMenor", notaMenor)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                // Any other position falls back to a major page.
                val fragment = CampoMaiorFragment()
                bundle.putString("notaMaior", notaMaior)
                fragment.arguments = bundle
                fragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position outside 0..1 would throw, since TAB_TITLES has exactly two entries.
        return TAB_TITLES[position]
    }

    override fun getCount(): Int {
        return TAB_TITLES.count()
    }
}
