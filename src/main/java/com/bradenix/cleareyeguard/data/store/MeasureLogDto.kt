package com.bradenix.cleareyeguard.data.store

/** A stored measurement log entry. */
data class MeasureLogDto(
    val id: String,
    val kind: String,
    val headline: String,
    val readout: String,
    val at: Long,
    val footnote: String,
)
