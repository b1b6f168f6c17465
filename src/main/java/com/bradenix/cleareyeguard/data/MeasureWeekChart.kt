/*
 * Counts timestamps per calendar day over the seven days ending at nowMillis. It returns the
 * counts oldest first, next to short weekday labels.
 */
package com.bradenix.cleareyeguard.data

import com.bradenix.cleareyeguard.data.store.HealthStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/** 近 7 日（含今天）每日测量次数。 */
object MeasureWeekChart {
    fun build(timestamps: List<Long>, nowMillis: Long = System.currentTimeMillis()): WeekChartSeries {
        val counts = LinkedHashMap<String, Int>()
        val dayLabels = ArrayList<String>(7)

        // Going from 6 down to 0 puts the oldest day first. LinkedHashMap keeps that insertion
        // order, so values line up with dayLabels.
        for (i in 6 downTo 0) {
            // Steps back whole 24-hour spans: for i = 6 it subtracts 518,400,000 ms.
            val dayMs = nowMillis - i * 24L * 60L * 60L * 1000L
            val mark = HealthStore.markOf(dayMs)
            counts[mark] = 0
            dayLabels.add(weekdayFormat.format(Date(dayMs)))
        }
        for (at in timestamps) {
            val mark = HealthStore.markOf(at)
            // Timestamps outside the seven marks are dropped.
            if (counts.containsKey(mark)) {
                counts[mark] = (counts[mark] ?: 0) + 1
            }
        }

        return WeekChartSeries(
            values = counts.values.toList(),
            dayLabels = dayLabels,
        )
    }

    private val weekdayFormat = SimpleDateFormat("EEE", Locale.CHINA)
}
