/*
 * Handles each alarm firing by reading the stored plan. If the plan is still enabled, it posts the
 * prompt and arms the next alarm, so one-shot alarms form a repeating chain. Returning early when
 * the plan is disabled ends that chain.
 */
package com.bradenix.cleareyeguard.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MeasureIntervalReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val snapshot = runBlocking {
            MeasureIntervalStore.load(context).first()
        }
        if (!snapshot.enabled) return

        MeasurePromptPoster.post(context)
        MeasureIntervalAlarm.arm(context, snapshot.intervalMinutes)
    }
}
