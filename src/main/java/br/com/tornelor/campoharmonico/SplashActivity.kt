/*
 * Shows a splash screen, starts loading an interstitial ad, and after a fixed wait hands over to
 * MainActivity, showing the ad first if it has finished loading. The handler and the ad are
 * created in onCreate and shared with the delayed runnable and with onDestroy.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class SplashActivity : AppCompatActivity() {

    lateinit var mInterstitialAd: InterstitialAd
    lateinit var handler: Handler

    companion object {
        /**
         * Wait in milliseconds before the hand-over runs, whether or not the ad has loaded by
         * then.
         */
        const val TIME_DELAY: Long = 10_000 // 10 segundos.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        loadmInterstitialAd()

        handler = Handler()

        handler.postDelayed(
            Runnable {
                // With the ad loaded, MainActivity opens only once the ad is closed; without it,
                // the hand-over happens at once.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show()
                    mInterstitialAd.adListener = object : AdListener(){
                        override fun onAdClosed() {
                            startActivity(Intent(baseContext, MainActivity::class.java))
                            finish()
                        }
                    }

                } else {
                    startActivity(Intent(baseContext, MainActivity::class.java))
                    finish()
                }
            }
            , TIME_DELAY)
    }

    // Back during the wait destroys the screen: the pending hand-over is dropped with it.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun loadmInterstitialAd(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.id_insterstitial_splash_screen)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }
}
