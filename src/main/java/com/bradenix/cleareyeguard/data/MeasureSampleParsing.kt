/*
 * Turns contrast samples into an eight-step ladder of reached levels plus the latest level.
 */
package com.bradenix.cleareyeguard.data

import com.bradenix.cleareyeguard.data.model.MeasureSample

/**
 * "L3" and "l3" both give 3, values are clamped to 0..8, and unparseable notes give 0.
 */
internal fun parseContrastLevel(note: String): Int =
    note.trim().removePrefix("L").removePrefix("l").toIntOrNull()?.coerceIn(0, 8) ?: 0

internal fun buildContrastLadderData(samples: List<MeasureSample>): Pair<List<Int>, Int> {
    if (samples.isEmpty()) return emptyList<Int>() to 0
    val levels = List(8) { idx ->
        if (samples.any { parseContrastLevel(it.note) == idx + 1 }) 1 else 0
    }
    // This takes the level of the newest sample by at, not the highest level.
    val latestLevel = samples.maxByOrNull { it.at }?.let { parseContrastLevel(it.note) } ?: 0
    return levels to latestLevel
}

internal fun contrastLadderHasNoData(levels: List<Int>, reachable: Int): Boolean =
    levels.isEmpty() || (levels.all { it == 0 } && reachable == 0)
