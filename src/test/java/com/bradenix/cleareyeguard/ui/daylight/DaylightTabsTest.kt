/*
 * The daylight journal tab (add, edit, delete and the sync's receipt) and the daylight balance tab
 * that adds the journal up.
 */
package com.bradenix.cleareyeguard.ui.daylight

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.advance
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.showTab
import com.bradenix.cleareyeguard.startApp
import com.bradenix.cleareyeguard.ui.main.MainActivity
import com.bradenix.cleareyeguard.visibleTexts
import com.bradenix.cleareyeguard.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Each test begins with a full start through startApp, works the journal and balance tabs through
 * their own buttons and chips, and then checks both the screen and what HealthStore returns.
 * journal reads the store once with first(), so assertions see the persisted list rather than the
 * rows on screen. settle advances the looper clock by 100 ms each round, because the store's
 * writes and the sync's delay run on that clock. fillSheet always acts on the latest dialog, so it
 * must run after the tap that opens the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class DaylightTabsTest {

    private val main: MainActivity = startApp()

    private fun journal() = runBlocking { HealthStore.readDaylightJournals(main).first() }

    /** Lets the store's writes and the sync's delay run on the main looper's clock until [done]. */
    private fun settle(what: String, done: () -> Boolean) = waitUntil(what) { advance(100); done() }

    /** The sheet that the journal tab shows last: [steps] taps on the duration buttons, then save. */
    private fun fillSheet(steps: Int, note: String? = null) {
        // Gives the sheet time on the looper clock to be shown before the latest dialog is taken.
        advance(100)
        val sheet = ShadowDialog.getLatestDialog()
        // The sign of steps picks the button and its absolute value the number of taps: 2 gives
        // two taps on plus, -1 one tap on minus.
        val step = sheet.findViewById<View>(if (steps > 0) R.id.btnDurationPlus else R.id.btnDurationMinus)
        repeat(Math.abs(steps)) { step.performClick() }
        note?.let { sheet.findViewById<EditText>(R.id.etJournalNote).setText(it) }
        sheet.findViewById<View>(R.id.btnSheetSave).performClick()
    }

    @Test
    fun journalEntryIsAddedSyncedEditedAndDeleted() {
        val host = showTab(main, R.id.daylightJournalFragment, main.getString(R.string.daylight_journal_empty))
        host.findViewById<View>(R.id.btnAddDaylightJournal).performClick()
        // Two plus taps and a note padded with spaces: the stored entry must hold 30 minutes and
        // the note with its spaces trimmed.
        fillSheet(2, "  晨跑  ")
        settle("synced entry") { journal().singleOrNull()?.syncState == "SYNCED" }
        val added = journal().single()
        assertEquals(30, added.minutes)
        assertEquals("晨跑", added.note)
        assertEquals("SYNCED", added.syncState)
        // Only the receipt's prefix is fixed; the rest of the id is not known to the test, so the
        // row text below is built from the stored value.
        assertTrue(added.syncReceiptId.startsWith("LYZ-"))
        waitUntil("synced row") {
            visibleTexts(host).any { it.text.toString() == main.getString(R.string.daylight_sync_done_fmt, added.syncReceiptId) }
        }

        host.findViewById<View>(R.id.btnEntryEdit).performClick()
        advance(100)
        assertEquals(main.getString(R.string.daylight_sheet_title_edit),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        fillSheet(-1)
        // One minus tap takes 30 to 25, so one duration step is 5 minutes here; waiting for both
        // the new value and SYNCED covers the sync that the edit starts again.
        settle("edited entry synced") { journal().single().let { it.minutes == 25 && it.syncState == "SYNCED" } }
        val edited = journal().single()
        // The edit keeps the entry's id and its time, so it replaces the entry instead of adding a
        // second one.
        assertEquals(added.id, edited.id)
        assertEquals(25, edited.minutes)
        assertEquals(added.at, edited.at)

        waitUntil("edited row") { host.findViewById<TextView>(R.id.tvEntryDuration).text.toString() == main.getString(R.string.daylight_entry_duration_fmt, 25) }
        host.findViewById<View>(R.id.btnEntryDelete).performClick()
        // Deleting the only entry must bring back the empty-state view and leave the stored list
        // empty.
        waitUntil("empty journal") { host.findViewById<View>(R.id.tvDaylightEmpty).isShown }
        assertTrue(journal().isEmpty())
    }

    @Test
    fun balanceTabAddsUpOutdoorAndIndoorMinutesOfTheJournal() {
        val journalTab = showTab(main, R.id.daylightJournalFragment, main.getString(R.string.daylight_journal_empty))
        // Each quick chip adds an entry at once, without opening the sheet, so two taps must yield
        // two stored entries.
        journalTab.findViewById<View>(R.id.chipQuickCloudy).performClick()
        journalTab.findViewById<View>(R.id.chipQuickWindow).performClick()
        settle("two entries") { journal().size == 2 }
        // The balance tab is waited on until its gauge text is formatted with 30 and 15; the week
        // total must then show their sum, 45.
        val balance = showTab(main, R.id.daylightBalanceFragment, main.getString(R.string.balance_gauge_outdoor_fmt, 30, 15))
        assertEquals(main.getString(R.string.balance_week_total_fmt, 45),
            balance.findViewById<TextView>(R.id.tvWeekTotalMinutes).text.toString())
        assertTrue(balance.findViewById<View>(R.id.rvBalanceRows).isShown)
    }
}
