/*
 * Offers two cards that open TabelaFullScreenActivity with index 0 or 1, putting an interstitial
 * ad in front of the table when one is ready. A card click stores its index in mIndex. It then
 * either shows the loaded ad, or logs a Firebase SELECT_CONTENT event and opens the table at once.
 * When a shown ad is closed, the listener requests a fresh ad and opens the table using mIndex, so
 * the index must be saved before show is called.
 */
package br.com.tornelor.campoharmonico.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import br.com.tornelor.campoharmonico.R
import br.com.tornelor.campoharmonico.TabelaFullScreenActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

class TabelaFragment : Fragment() {

    /**
     * Remembers the last card clicked, because onAdClosed receives no argument telling which table
     * was asked for.
     */
    private var mIndex: Int = 0
    private lateinit var campoMaior: CardView
    private lateinit var campoMenor: CardView
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var mInterstitialAd: InterstitialAd


    companion object {
        const val CLICK_CAMPO_MAIOR = 0
        const val CLICK_CAMPO_MENOR = 1

        const val CONTENT_TYPE = "itemTabTabelas"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_tabelas, container, false)

        campoMaior = view.findViewById<View>(R.id.cardCampoMaior) as CardView
        campoMenor = view.findViewById<View>(R.id.cardCampoMenor) as CardView

        campoMaior.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) = abrirTabelaFullScreen(CLICK_CAMPO_MAIOR)
        })

        campoMenor.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) = abrirTabelaFullScreen(CLICK_CAMPO_MENOR)
        })

        // The non-null assertion throws if the fragment is not attached to an activity when its
        // view is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = getString(R.string.id_campo_harmonico_app_intersticial)
        val intersticialRequest = AdRequest.Builder()
        mInterstitialAd.loadAd(intersticialRequest.build())
        mInterstitialAd.adListener = object : AdListener(){
            override fun onAdClosed() {
                // Loading a new ad here lets the next card click show an ad again, since an
                // interstitial that has been shown cannot be shown a second time.
                mInterstitialAd.loadAd(intersticialRequest.build())

                val intent = Intent(context, TabelaFullScreenActivity::class.java)
                intent.putExtra("index", mIndex)
                startActivity(intent)
            }
        }

        return view
    }

    fun abrirTabelaFullScreen(i: Int) {

        mIndex = i

        // While the ad is still loading or after it failed to load, isLoaded is false and the
        // table opens without an ad.
        if (mInterstitialAd.isLoaded) mInterstitialAd.show()
        else {
            // For example, clicking the minor card logs item id tabela_id_1 and item name tabela:
            // 1.
            newEventAnalytics("tabela_id_${i}", "tabela: $i", CONTENT_TYPE)

            val intent = Intent(context, TabelaFullScreenActivity::class.java)
            intent.putExtra("index", i)
            startActivity(intent)
        }

    }

    private fun newEventAnalytics(itemId: String, itemName: String, contentType: String) {

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }
}
