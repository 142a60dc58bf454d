/*
 * Home screen that starts crash reporting and analytics, then sets up a tabbed pager from
 * ViewPagerAdapterMain, a banner ad and a navigation drawer. onCreate first checks two stored
 * flags through PrefsUtils and, if either is false, opens PoliticaPrivacidadeETermosActivity and
 * finishes. Most drawer items first log a SELECT_CONTENT analytics event through
 * newEventAnalytics, using the id/name pairs in the companion object, and then call MenuUtils.
 * Every drawer selection ends by closing the drawer. The ad view follows the activity lifecycle
 * through resume, pause and destroy.
 */
package br.com.tornelor.campoharmonico

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import br.com.tornelor.campoharmonico.adapters.ViewPagerAdapterMain
import br.com.tornelor.campoharmonico.utils.MenuUtils
import br.com.tornelor.campoharmonico.utils.PrefsUtils

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import io.fabric.sdk.android.Fabric

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned early in onCreate; newEventAnalytics relies on it, so no event can be logged before
     * that point.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Started before the rest of the setup so that a crash later in onCreate is captured.
        Fabric.with(this, Crashlytics())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Redirects when the terms and policy are not accepted or when getIsFirstAccess returns
        // false; the user stays here only when both flags are true.
        if (!PrefsUtils.getAceitouTermosAndPoliticas(this) || !PrefsUtils.getIsFirstAccess(this)) {
            startActivity(Intent(this, PoliticaPrivacidadeETermosActivity::class.java))
            // finish() only schedules the close and onCreate keeps running, so the pager, ad and
            // drawer below are still set up for this instance.
            finish()
        }

        val adapter = ViewPagerAdapterMain(this, supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)

        MobileAds.initialize(this)
        mAdView = findViewById<AdView>(R.id.adViewMain)
        val adRequest = AdRequest.Builder()
        mAdView.loadAd(adRequest.build())
        // After an ad is closed, a new request built from the same builder reloads the banner.
        mAdView.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                mAdView.loadAd(adRequest.build())
            }
        })

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The toggle puts the drawer icon on the toolbar; addDrawerListener keeps the icon in step
        // while the drawer moves, and syncState matches it to the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        navigationView.setNavigationItemSelectedListener(this)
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

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * shut.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so the value super returns for unknown ids is not used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_compartilhar_app -> MenuUtils.shareThisApp(this)
            R.id.menu_avaliar_app -> MenuUtils.avaliarApp(this)
            else -> super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * item_home calls closeDrawer in its own branch and again after the when; ids with no branch
     * just close the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_home -> closeDrawer()
            R.id.item_sobre -> {
                newEventAnalytics(
                    ITEM_ID_SOBRE_APP, ITEM_NAME_SOBRE_APP, CONTENT_TYPE
                )
                MenuUtils.showSobreDialog(
                    this,
                    getString(R.string.sobre),
                    getString(R.string.sobre_message)
                )
            }
            R.id.item_avaliar_app -> {
                newEventAnalytics(
                    ITEM_ID_AVALIAR_APP, ITEM_NAME_AVALIAR_APP, CONTENT_TYPE
                )
                MenuUtils.avaliarApp(this)
            }
            R.id.item_compartilhar_amigo -> {
                newEventAnalytics(
                    ITEM_ID_COMPARTILHAR_APP, ITEM_NAME_COMPARTILHAR_APP, CONTENT_TYPE
                )
                MenuUtils.shareThisApp(this)
            }
            R.id.item_termos_uso -> {
                newEventAnalytics(
                    ITEM_ID_TERMOS_DE_USO, ITEM_NAME_TERMOS_DE_USO, CONTENT_TYPE
                )
                MenuUtils.abrirTermosDeUso(this)
            }
            R.id.item_politica_privacidade -> {
                newEventAnalytics(
                    ITEM_ID_ABRIR_POLITICA_PRIVACIDADE, ITEM_NAME_ABRIR_POLITICA_PRIVACIDADE, CONTENT_TYPE
                )
                MenuUtils.abrirPoliticaDePrivacidade(this)
            }
        }

        closeDrawer()
        return true
    }

    /**
     * Looks up the drawer on every call instead of keeping it in a field.
     */
    fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    /**
     * Sends the standard SELECT_CONTENT event with item id, item name and content type as its
     * parameters; firebaseAnalytics must already be set by onCreate.
     */
    private fun newEventAnalytics(itemId: String, itemName: String, contentType: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Analytics labels for the drawer items: newEventAnalytics sends each ITEM_ID/ITEM_NAME pair
     * together, and CONTENT_TYPE marks every one of these events as a drawer selection.
     */
    companion object {
        const val CONTENT_TYPE = "itemMenuNavigationDrawer"
        const val ITEM_ID_COMPARTILHAR_APP = "item_compartilhar_amigo"
        const val ITEM_NAME_COMPARTILHAR_APP = "Compartilhar com amigo"
        const val ITEM_ID_AVALIAR_APP = "item_avaliar_app"
        const val ITEM_NAME_AVALIAR_APP = "Avaliar aplicativo"
        const val ITEM_ID_SOBRE_APP = "item_sobre_app"
        const val ITEM_NAME_SOBRE_APP = "Sobre"
        const val ITEM_ID_TERMOS_DE_USO = "item_termos_uso"
        const val ITEM_NAME_TERMOS_DE_USO = "Termos de uso"
        const val ITEM_ID_ABRIR_POLITICA_PRIVACIDADE = "item_politica_privacidade"
        const val ITEM_NAME_ABRIR_POLITICA_PRIVACIDADE = "Política de privacidade"
        const val ITEM_ID_ENVIAR_EMAIL_EQUIPE = "item_enviar_email_equipe"
        const val ITEM_NAME_ENVIAR_EMAIL_EQUIPE = "Enviar Email a Equipe"
    }

}
