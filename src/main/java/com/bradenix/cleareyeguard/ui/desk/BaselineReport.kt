package com.bradenix.cleareyeguard.ui.desk

/** 基线报告渲染模型 */
data class BaselineReport(
    val generatedDate: String,
    val profileTitle: String,
    val executiveSummary: String,
    val surveyLines: List<String>,
    val coverageLines: List<String>,
    val adviceItems: List<String>,
    val surveyComplete: Boolean,
)
