/*
 * Holds the per-day counts and labels that MeasureWeekChart.build fills in matching oldest-first
 * order.
 */
package com.bradenix.cleareyeguard.data

data class WeekChartSeries(
    val values: List<Int>,
    val dayLabels: List<String>,
)
