/*
 * The README's start command (mvn -q test-compile exec:java@start): starts the app at
 * SplashActivity under Robolectric, goes through consent, onboarding and the countdown, and prints
 * each of MainActivity's four tabs with the texts that it shows. Not a test: surefire skips it.
 */
package com.bradenix.cleareyeguard

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartRun {

    @Test
    fun start() {
        val main = startApp()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        for (index in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(index)
            main.selectTab(item.itemId)
            advance(500)
            println("== ${main.title} · tab: ${item.title}")
            visibleTexts(main.findViewById(R.id.navHostFragment))
                .map { it.text.toString().trim() }
                .filter { it.isNotEmpty() }
                .forEach { println("   $it") }
        }
    }
}
