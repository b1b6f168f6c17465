/*
 * Measure reminders: a stored plan is restored after boot, each alarm posts the reminder and arms
 * the next one, and a disabled plan ends the chain.
 */
package com.bradenix.cleareyeguard.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.bradenix.cleareyeguard.R
import kotlinx.coroutines.runBlocking
import com.bradenix.cleareyeguard.freshDataStores
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the two reminder receivers directly with the application context, and reads back what
 * they did through Robolectric's shadow AlarmManager and NotificationManager. Each test first
 * writes a plan into the reminder's DataStore with storePlan, then sends a broadcast and checks
 * the alarms and notifications that follow. The context field runs freshDataStores as it is
 * initialised, so each test instance starts with new stores, and no edit left over from an earlier
 * test can block its writes.
 */
@RunWith(RobolectricTestRunner::class)
class MeasureReminderTest {

    private val context: Context = RuntimeEnvironment.getApplication().also { freshDataStores() }
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** The plan is set the only way the app's files allow: in the reminder's own store. */
    @Suppress("UNCHECKED_CAST")
    private fun storePlan(enabled: Boolean, minutes: Int) = runBlocking {
        // The store's getter is reached by reflection on the file class, taking the Context
        // parameter; setAccessible lets the call through even if the getter is not public, and the
        // cast relies on it returning a Preferences DataStore.
        val store = Class.forName("com.bradenix.cleareyeguard.reminder.MeasureIntervalPlanKt")
            .getDeclaredMethod("getXmhsReminderStore", Context::class.java)
            .apply { isAccessible = true }
            .invoke(null, context) as DataStore<Preferences>
        // Both keys are written in one edit, so a reader never sees the new enabled flag paired
        // with an old interval, or the reverse.
        store.edit {
            it[booleanPreferencesKey("enabled")] = enabled
            it[intPreferencesKey("interval_minutes")] = minutes
        }
    }

    @Test
    fun bootRestoresThePlanAndEachAlarmPostsAndRearms() {
        storePlan(enabled = true, minutes = 30)
        val before = System.currentTimeMillis()
        MeasureBootRestorer().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val first = alarms.nextScheduledAlarm!!
        // With a 30-minute plan the first trigger must lie 1,800,000 ms after the time taken just
        // before the broadcast; the 5,000 ms tolerance absorbs the time spent inside onReceive.
        assertEquals(30 * 60_000.0, (first.triggerAtTime - before).toDouble(), 5_000.0)

        MeasureIntervalReceiver().onReceive(context, Intent())
        val posted = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.reminder_title), shadowOf(posted).contentTitle)
        // After the alarm fires the receiver must re-arm: exactly one alarm stays scheduled,
        // neither none nor a second one beside the first.
        assertEquals(1, alarms.scheduledAlarms.size)

        storePlan(enabled = false, minutes = 30)
        // The armed alarm is dropped by hand, so the nextScheduledAlarm check below can only see
        // what the receiver does with a disabled plan.
        MeasureIntervalAlarm.drop(context)
        MeasureIntervalReceiver().onReceive(context, Intent())
        // The count stays at the one notification from before: a disabled plan posts nothing.
        assertEquals(1, notifications.allNotifications.size)
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun otherBroadcastsDoNotArm() {
        storePlan(enabled = true, minutes = 20)
        // The restorer must ignore a broadcast other than boot, here ACTION_TIME_CHANGED, even
        // while an enabled plan is stored.
        MeasureBootRestorer().onReceive(context, Intent(Intent.ACTION_TIME_CHANGED))
        assertNull(alarms.nextScheduledAlarm)
    }
}
