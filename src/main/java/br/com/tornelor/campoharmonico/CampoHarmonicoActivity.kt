/*
 * Shows the harmonic field for one key as tabbed pages above a banner ad. onCreate reads the
 * "position" extra and uses Utils to turn it into a major note, a minor note and two display
 * strings, then passes all four to PagerAdapterCampoHarmonico; the TabLayout mirrors the pager's
 * pages. Without the extra, position stays 0 and the notes keep their "do"/"dom" defaults. The
 * lifecycle overrides pass resume, pause and destroy on to the ad view.
 */
package br.com.tornelor.campoharmonico

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import br.com.tornelor.campoharmonico.adapters.PagerAdapterCampoHarmonico
import br.com.tornelor.campoharmonico.utils.Utils

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout

class CampoHarmonicoActivity : AppCompatActivity() {

    private lateinit var mAdView: AdView
    /**
     * Also drives the two display strings passed to the adapter, so it has to be final before the
     * adapter is built.
     */
    var position = 0

    var mNotaMaior = "do"
    var mNotaMenor = "dom"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campo_harmonico)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportActionBar?.elevation = 0f
        }

        MobileAds.initialize(this)
        mAdView = findViewById<AdView>(R.id.adViewMain)
        val adRequest = AdRequest.Builder()
        mAdView.loadAd(adRequest.build())
        // When the user closes an ad, a new request is built from the same builder so the banner
        // loads fresh content.
        mAdView.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                mAdView.loadAd(adRequest.build())
            }
        })

        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0)
            mNotaMaior = Utils.positionToNota(position)
            mNotaMenor = Utils.positionToNotaMenores(position)
        }

        val adapter = PagerAdapterCampoHarmonico(
            this,
            mNotaMaior,
            mNotaMenor,
            Utils.positionToNotaShowUserMaior(position),
            Utils.positionToNotaShowUserMenor(position),
            supportFragmentManager
        )
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)

    }

    override fun onResume() {
        mAdView.resume()
        super.onResume()
    }

    override fun onPause() {
        mAdView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        mAdView.destroy()
        super.onDestroy()
    }
}
