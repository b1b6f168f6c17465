/*
 * The start as a user meets it: consent, onboarding and countdown lead to MainActivity, whose four
 * tabs each open; refusing the consent ends the app.
 */
package com.bradenix.cleareyeguard.ui.main

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.freshDataStores
import com.bradenix.cleareyeguard.privacy.LabConsentLedger
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.ui.splash.SplashActivity
import com.bradenix.cleareyeguard.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The first test takes a full start from startApp and checks every bottom-navigation destination
 * through the NavHostFragment's NavController, not through the texts shown. The second test stores
 * a refused consent in the ledger before SplashActivity starts, so the consent dialog comes up,
 * and it answers that dialog with disagree. Both tests begin from new DataStores, the first
 * through startApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startReachesMainActivityAndEachTabOpens() {
        val main = startApp()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // These four destination ids are taken to be the tabs; 500 ms on the looper clock lets
        // each navigation finish before the current destination is read.
        for (tab in listOf(R.id.daylightJournalFragment, R.id.daylightBalanceFragment, R.id.greenProfileFragment, R.id.eyeCareGardenFragment)) {
            main.selectTab(tab)
            advance(500)
            assertEquals(tab, host.navController.currentDestination?.id)
            // The primary navigation fragment is the one the NavController shows; its view must be
            // on screen, not only created.
            assertTrue(host.childFragmentManager.primaryNavigationFragment!!.requireView().isShown)
        }
    }

    @Test
    fun refusingTheConsentEndsTheApp() {
        freshDataStores()
        runBlocking { LabConsentLedger.accept(RuntimeEnvironment.getApplication(), false) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_disagree).performClick()
        // Disagreeing must finish the splash at once, with no idling in between, and the ledger
        // must still read as not accepted.
        assertTrue(splash.isFinishing)
        assertFalse(runBlocking { LabConsentLedger.isAccepted(splash).first() })
    }
}
