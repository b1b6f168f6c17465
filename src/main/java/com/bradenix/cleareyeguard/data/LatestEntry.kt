/*
 * Pairs a record kind with a timestamp and a summary, visible only inside this file.
 */
package com.bradenix.cleareyeguard.data

private data class LatestEntry(val kind: String, val at: Long, val summary: String)
