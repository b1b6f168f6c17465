/*
 * Tracks one day's cleared item ids and a count of unbroken days.
 */
package com.bradenix.cleareyeguard.data.model

data class ChecklistState(
    val dayMark: String,
    val clearedIds: Set<String> = emptySet(),
    val unbrokenDays: Int = 0,
)
