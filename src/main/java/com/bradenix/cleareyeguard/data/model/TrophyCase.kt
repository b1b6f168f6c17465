/*
 * Holds a set of lit ids, so duplicates collapse; it starts empty by default.
 */
package com.bradenix.cleareyeguard.data.model

data class TrophyCase(
    val litIds: Set<String> = emptySet()
)
