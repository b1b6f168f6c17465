/*
 * Schedules and cancels the single wake-up alarm that fires MeasureIntervalReceiver. arm and drop
 * rebuild the same PendingIntent from one request code, so drop cancels whatever arm set and a new
 * arm replaces the pending one.
 */
package com.bradenix.cleareyeguard.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.getSystemService

object MeasureIntervalAlarm {

    private const val REQUEST = 5202

    fun arm(context: Context, intervalMinutes: Int) {
        val manager = context.getSystemService<AlarmManager>() ?: return
        // Converts minutes to milliseconds in Long arithmetic: 20 minutes adds 1,200,000 ms to
        // wall-clock now, and the L suffix keeps large intervals from overflowing Int.
        val nextAt = System.currentTimeMillis() + intervalMinutes * 60_000L
        val token = buildToken(context)

        // Fall back to an inexact alarm when exact alarms are not permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !manager.canScheduleExactAlarms()
        ) {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAt, token)
        } else {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAt, token)
        }
    }

    fun drop(context: Context) {
        val manager = context.getSystemService<AlarmManager>() ?: return
        manager.cancel(buildToken(context))
    }

    /**
     * FLAG_UPDATE_CURRENT reuses the matching pending intent rather than creating a second one.
     */
    private fun buildToken(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            REQUEST,
            Intent(context, MeasureIntervalReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
