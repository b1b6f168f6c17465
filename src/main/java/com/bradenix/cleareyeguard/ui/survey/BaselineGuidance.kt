package com.bradenix.cleareyeguard.ui.survey

/** 基线综合得分后的处置档位 */
data class BaselineGuidance(
    val profileId: String,
    @param:androidx.annotation.StringRes val titleRes: Int,
    @param:androidx.annotation.StringRes val summaryRes: Int,
    val tipResIds: List<Int>,
)
