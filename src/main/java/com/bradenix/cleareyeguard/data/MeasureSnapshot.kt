/*
 * Reads every stored measurement kind once, keeps the newest sample of each kind, and packs series
 * sizes, the composite value and per-kind display strings into one MeasureSnapshot. The newest
 * sample across all kinds supplies latestKind, latestAt and latestSummary.
 */
package com.bradenix.cleareyeguard.data

import android.content.Context
import com.bradenix.cleareyeguard.data.model.CompositeScore
import com.bradenix.cleareyeguard.data.model.MeasureKind
import com.bradenix.cleareyeguard.data.store.HealthStore
import kotlinx.coroutines.flow.first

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

suspend fun loadMeasureSnapshot(context: Context): MeasureSnapshot {
    // first() suspends until each flow emits and keeps only that value, so the returned snapshot
    // never updates afterwards.
    val acuity = HealthStore.readAcuitySeries(context).first()
    val refract = HealthStore.readRefractSeries(context).first()
    val contrast = HealthStore.readContrastSeries(context).first()
    val astigma = HealthStore.readSamplesOf(context, "astigma").first()
    val hue = HealthStore.readSamplesOf(context, "hue").first()
    val composite = HealthStore.readComposite(context).first()

    // maxByOrNull yields null for an empty series, which leaves that kind's fields null in the
    // snapshot.
    val latestAcuity = acuity.maxByOrNull { it.at }
    val latestRefract = refract.maxByOrNull { it.at }
    val latestContrast = contrast.maxByOrNull { it.at }
    val latestAstigma = astigma.maxByOrNull { it.at }
    val latestHue = hue.maxByOrNull { it.at }

    // Summaries match the per-kind strings below: refract 1.5 becomes "1.50D" and hue 0.42 becomes
    // "42%". On equal timestamps the kind listed earlier wins.
    val latest: LatestEntry? = listOfNotNull(
        latestAcuity?.let { LatestEntry(MeasureKind.ACUITY, it.at, it.tier) },
        latestRefract?.let { LatestEntry(MeasureKind.REFRACT, it.at, "%.2fD".format(it.value)) },
        latestContrast?.let { LatestEntry(MeasureKind.CONTRAST, it.at, "L${parseContrastLevel(it.note)}") },
        latestAstigma?.let { LatestEntry(MeasureKind.ASTIGMA, it.at, it.value.toInt().toString()) },
        latestHue?.let { LatestEntry(MeasureKind.HUE, it.at, "%.0f%%".format(it.value * 100)) },
    ).maxByOrNull { it.at }

    // Counts are whole-series sizes, not just the latest sample.
    return MeasureSnapshot(
        acuityCount = acuity.size,
        refractCount = refract.size,
        contrastCount = contrast.size,
        astigmaCount = astigma.size,
        hueCount = hue.size,
        composite = composite,
        latestKind = latest?.kind,
        latestAt = latest?.at,
        latestSummary = latest?.summary,
        latestAcuitySummary = latestAcuity?.tier,
        latestRefractSummary = latestRefract?.let { "%.2fD".format(it.value) },
        latestContrastSummary = latestContrast?.let { "L${parseContrastLevel(it.note)}" },
        latestAstigmaSummary = latestAstigma?.let { it.value.toInt().toString() },
        latestHueSummary = latestHue?.let { "%.0f%%".format(it.value * 100) },
    )
}
