/*
 * Shows the major or minor harmonic field chart full screen, chosen by the launching intent's
 * index extra, with a banner ad below it. The banner is loaded in onCreate, and its pause, resume
 * and destroy follow the activity's lifecycle.
 */
package br.com.tornelor.campoharmonico

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import br.com.tornelor.campoharmonico.fragments.TabelaFragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_tabela_full_screen.*

class TabelaFullScreenActivity : AppCompatActivity() {

    // Stays 0 when the intent carries no index extra.
    private var mIndex: Int = 0

    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabela_full_screen)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        intent.let {
            if (it.hasExtra("index")) {
                mIndex = it.getIntExtra("index", 0)
            }
        }

        // Only an index equal to CLICK_CAMPO_MAIOR shows the major chart; any other value shows
        // the minor one.
        if (mIndex == TabelaFragment.CLICK_CAMPO_MAIOR) { //Maior
            ivCampoHarmonicoFullScreen.setImageBitmap(
                BitmapFactory.decodeResource(resources,
                    R.drawable.campo_maior))
        } else { //Menor
            ivCampoHarmonicoFullScreen.setImageBitmap(
                BitmapFactory.decodeResource(resources,
                    R.drawable.campo_menor))
        }

        MobileAds.initialize(this)
        mAdView = findViewById(R.id.adViewMain)

        val adRequest = AdRequest.Builder()
        mAdView.loadAd(adRequest.build())
        // Reuses the same builder to request a fresh banner each time the ad is closed.
        mAdView.adListener = object : AdListener() {
            override fun onAdClosed() {
                mAdView.loadAd(adRequest.build())
            }
        }
    }

    // mAdView is assigned in onCreate, which runs before any of these lifecycle callbacks touch
    // it.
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
