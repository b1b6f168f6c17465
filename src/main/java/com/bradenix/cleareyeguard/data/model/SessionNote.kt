package com.bradenix.cleareyeguard.data.model

/**
 * 一条眼健康小记：时长、场景、心情与不适状况（可多选）。
 */
data class SessionNote(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: Set<String> = emptySet()
)
