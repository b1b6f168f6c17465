package com.bradenix.cleareyeguard.data.model

/**
 * 小问卷作答状态。
 *
 * dayMark：作答的日期标记。
 * marks：按日期记录的自评分。
 * profileId：问卷得出的档位。
 * introDismissed：导语是否已关闭。
 */
data class SurveyState(
    val dayMark: String,
    val marks: Map<String, Int> = emptyMap(),
    val profileId: String = "",
    val introDismissed: Boolean = false
)
