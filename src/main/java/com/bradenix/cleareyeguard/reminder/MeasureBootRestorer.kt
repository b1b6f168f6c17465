/*
 * Re-arms the measurement alarm after the device boots, because scheduled alarms do not survive a
 * reboot, using the stored plan's enabled flag and interval.
 */
package com.bradenix.cleareyeguard.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MeasureBootRestorer : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return

        // Blocks onReceive until the first stored snapshot is read.
        val snapshot = runBlocking {
            MeasureIntervalStore.load(context).first()
        }
        if (snapshot.enabled) {
            MeasureIntervalAlarm.arm(context, snapshot.intervalMinutes)
        }
    }
}
