package com.bradenix.cleareyeguard.data.model

/** 知识库学习进度：已读过的条目 id 与累计停留秒数。 */
data class LibraryMark(
    val visitedIds: Set<String> = emptySet(),
    val readingSeconds: Int = 0
)
