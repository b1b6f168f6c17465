/*
 * Pairs a section title with the ordered rows shown beneath it.
 */
package com.bradenix.cleareyeguard.ui.me

data class MeMikanGroup(
    val title: String,
    val rows: List<MeMikanRow>,
)
