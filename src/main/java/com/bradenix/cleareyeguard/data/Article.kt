package com.bradenix.cleareyeguard.data

/** 护眼健康文章 */
data class Article(
    val id: String,
    val title: String,
    val summary: String,
    val content: List<String>,
    val category: String,
    val readMinutes: Int
)
