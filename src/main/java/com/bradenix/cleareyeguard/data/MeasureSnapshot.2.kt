/*
 * Reads every stored measurement kind once, keeps the newest sample of each kind, and packs series
 * sizes, the composite value and per-kind display strings into one MeasureSnapshot. The newest
 * sample across all kinds supplies latestKind, latestAt and latestSummary.
 */
package com.bradenix.cleareyeguard.data

import android.content.Context
import com.bradenix.cleareyeguard.data.store.HealthStore
import kotlinx.coroutines.flow.first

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
        latestAcuity?.let { LatestEntry("acuity", it.at, it.tier) },
        latestRefract?.let { LatestEntry("refract", it.at, "%.2fD".format(it.value)) },
        latestContrast?.let { LatestEntry("contrast", it.at, "L${parseContrastLevel(it.note)}") },
        latestAstigma?.let { LatestEntry("astigma", it.at, it.value.toInt().toString()) },
        latestHue?.let { LatestEntry("hue", it.at, "%.0f%%".format(it.value * 100)) },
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
        acuityTier = latestAcuity?.tier,
        refractDiopter = latestRefract?.let { "%.2fD".format(it.value) },
        contrastLevel = latestContrast?.let { "L${parseContrastLevel(it.note)}" },
        astigmaAxis = latestAstigma?.let { it.value.toInt().toString() },
        hueMono = latestHue?.let { "%.0f%%".format(it.value * 100) },
    )
}
