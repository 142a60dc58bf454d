package br.com.tornelor.campoharmonico.utils

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * The page in the centre (position 0) is at full size and opacity; pages shrink and fade as they
 * move off centre, down to ESCALA_MINIMA and ALPHA_MINIMO one page away and beyond.
 */
class ScaleTransformer : ViewPager.PageTransformer {

    companion object {
        const val ESCALA_MINIMA = 0.75f
        const val ALPHA_MINIMO = 0.5f
    }

    override fun transformPage(page: View, position: Float) {
        val proximidade = 1 - Math.min(1f, Math.abs(position))
        val escala = ESCALA_MINIMA + (1 - ESCALA_MINIMA) * proximidade
        page.scaleX = escala
        page.scaleY = escala
        page.alpha = ALPHA_MINIMO + (1 - ALPHA_MINIMO) * proximidade
    }
}
