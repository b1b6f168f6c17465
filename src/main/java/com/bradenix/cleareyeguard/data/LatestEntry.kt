/*
 * Pairs a record kind with a timestamp and a summary, visible only inside this module.
 */
package com.bradenix.cleareyeguard.data

internal data class LatestEntry(val kind: String, val at: Long, val summary: String)
