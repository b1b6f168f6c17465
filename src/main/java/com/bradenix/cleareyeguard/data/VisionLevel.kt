package com.bradenix.cleareyeguard.data

/** 一档视力刻度及其字号。 */
data class VisionLevel(val tier: String, val fontSizeSp: Float)
