/*
 * Data for one baseline survey question: its title and answer option strings.
 */
package com.bradenix.cleareyeguard.ui.survey

data class BaselineQuestion(
    val id: String,
    @param:androidx.annotation.StringRes val titleRes: Int,
    /** 选项顺序：所选项的下标（0～n-1）作为答案记录，由综合评估解析 */
    val optionResIds: List<Int>,
)
