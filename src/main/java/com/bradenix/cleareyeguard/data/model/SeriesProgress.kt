package com.bradenix.cleareyeguard.data.model

/**
 * 视标系列闯关进度：
 *  - stageOpened：当前已解锁到的阶段，默认 1。
 *  - starMap：按组索引记录的星数。
 */
data class SeriesProgress(
    val stageOpened: Int = 1,
    val starMap: Map<Int, Int> = emptyMap()
)
