package com.bradenix.cleareyeguard.data

import com.bradenix.cleareyeguard.data.model.CompositeScore

/**
 * 测量数据快照。
 *
 * 聚合各项检测次数、综合视力分与最近检测摘要。
 *
 * @property acuityCount 视力检测累计次数。
 * @property refractCount 屈光（近视）检测累计次数。
 * @property contrastCount 对比敏感度检测累计次数。
 * @property astigmaCount 散光检测累计次数。
 * @property hueCount 色觉检测累计次数。
 * @property composite 综合视力分。
 * @property latestKind 最近一条检测的类型，可为 null。
 * @property latestAt 最近一条检测的时间戳，可为 null。
 * @property latestSummary 最近一条检测的概要文本。
 * @property latestAcuitySummary 最近一次视力检测的摘要。
 * @property latestRefractSummary 最近一次屈光检测的摘要。
 * @property latestContrastSummary 最近一次对比敏感度检测的摘要。
 * @property latestAstigmaSummary 最近一次散光检测的摘要。
 * @property latestHueSummary 最近一次色觉检测的摘要。
 */
data class MeasureSnapshot(
    val acuityCount: Int,
    val refractCount: Int,
    val contrastCount: Int,
    val astigmaCount: Int,
    val hueCount: Int,
    val composite: CompositeScore,
    val latestKind: String?,
    val latestAt: Long?,
    val latestSummary: String?,
    val latestAcuitySummary: String?,
    val latestRefractSummary: String?,
    val latestContrastSummary: String?,
    val latestAstigmaSummary: String?,
    val latestHueSummary: String?,
) {
    /** 是否存在任何测量数据（各项检测次数之和 > 0）。 */
    fun hasAnyData(): Boolean =
        acuityCount + refractCount + contrastCount + astigmaCount + hueCount > 0
}
