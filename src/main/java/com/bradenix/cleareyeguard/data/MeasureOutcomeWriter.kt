/*
 * Saves each finished eye test, then recomputes derived state from everything stored. Each record
 * method stamps the current millisecond time, builds an id from the test kind and that time, and
 * writes the test's sample and a log entry to HealthStore. Only then does it call
 * syncDerivedState, so the new sample is already the newest one read back. syncDerivedState scores
 * the latest samples, writes their average as the composite, and then either updates the
 * baseline's sample count or creates a baseline.
 */
package com.bradenix.cleareyeguard.data

import android.content.Context
import com.bradenix.cleareyeguard.data.model.AcuitySample
import com.bradenix.cleareyeguard.data.model.BaselineProfile
import com.bradenix.cleareyeguard.data.model.CompositeScore
import com.bradenix.cleareyeguard.data.model.MeasureKind
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.model.MeasureSample
import com.bradenix.cleareyeguard.data.store.HealthStore
import kotlinx.coroutines.flow.first
import kotlin.math.abs

/**
 * 测量页保存入口：直接写入本地 HealthStore，综合清晰度本地重算并持久化。
 */
object MeasureOutcomeWriter {

    suspend fun recordAcuity(
        context: Context,
        tier: String,
        tierValue: Float,
        headline: String,
        readout: String,
        footnote: String = ""
    ) {
        val at = System.currentTimeMillis()
        // The id depends only on the kind and the millisecond, so two acuity saves in the same
        // millisecond get the same id.
        val id = "acuity_$at"
        HealthStore.appendAcuity(
            context,
            AcuitySample(id, at, tier, tierValue)
        )
        HealthStore.appendLog(
            context,
            MeasureLog(id, MeasureKind.ACUITY, headline, readout, at, footnote)
        )
        syncDerivedState(context)
    }

    suspend fun recordRefract(
        context: Context,
        diopter: Float,
        headline: String,
        readout: String,
        footnote: String = ""
    ) {
        val at = System.currentTimeMillis()
        val id = "refract_$at"
        // Refraction writes both a latest value and a history point; syncDerivedState reads only
        // the history series.
        HealthStore.writeLatestRefract(context, diopter)
        HealthStore.pushRefractPoint(
            context,
            MeasureSample(id, "refract", at, diopter, readout)
        )
        HealthStore.appendLog(
            context,
            MeasureLog(id, MeasureKind.REFRACT, headline, readout, at, footnote)
        )
        syncDerivedState(context)
    }

    suspend fun recordContrast(
        context: Context,
        level: Int,
        ratio: Float,
        headline: String,
        readout: String,
        footnote: String = ""
    ) {
        val at = System.currentTimeMillis()
        val id = "contrast_$at"
        HealthStore.writeLatestContrast(context, level)
        HealthStore.pushContrastStep(
            context,
            MeasureSample(id, "contrast", at, ratio, level.toString())
        )
        HealthStore.appendLog(
            context,
            MeasureLog(id, MeasureKind.CONTRAST, headline, readout, at, footnote)
        )
        syncDerivedState(context)
    }

    suspend fun recordAstigma(
        context: Context,
        score: Int,
        headline: String,
        readout: String,
        footnote: String = ""
    ) {
        val at = System.currentTimeMillis()
        val id = "astigma_$at"
        HealthStore.pushSample(
            context,
            MeasureSample(id, "astigma", at, score.toFloat(), readout)
        )
        HealthStore.appendLog(
            context,
            MeasureLog(id, MeasureKind.ASTIGMA, headline, readout, at, footnote)
        )
        syncDerivedState(context)
    }

    suspend fun recordColorVision(
        context: Context,
        hitRatio: Float,
        headline: String,
        readout: String,
        footnote: String = ""
    ) {
        val at = System.currentTimeMillis()
        val id = "hue_$at"
        // Hue samples are stored under "hue", which syncDerivedState and countSamples never read,
        // so they change neither the composite nor the sample count.
        HealthStore.pushSample(
            context,
            MeasureSample(id, "hue", at, hitRatio, readout)
        )
        HealthStore.appendLog(
            context,
            MeasureLog(id, MeasureKind.HUE, headline, readout, at, footnote)
        )
        syncDerivedState(context)
    }

    /** 本地重算综合清晰度并落库；基线未建立时用最近一次测量值建立。 */
    private suspend fun syncDerivedState(context: Context) {
        // Each series is read once with first(), and the newest entry is chosen by timestamp
        // rather than by list position; an empty series gives null and a score of 0.
        val latestAcuity = HealthStore.readAcuitySeries(context).first().maxByOrNull { it.at }
        val latestRefract = HealthStore.readRefractSeries(context).first().maxByOrNull { it.at }
        val latestContrast = HealthStore.readContrastSeries(context).first().maxByOrNull { it.at }
        val latestAstigma = HealthStore.readSamplesOf(context, "astigma").first().maxByOrNull { it.at }

        val acuityScore = latestAcuity?.let { scoreFromAcuity(it.tierValue) } ?: 0
        val refractScore = latestRefract?.let { scoreFromRefract(it.value) } ?: 0
        val contrastScore = latestContrast?.let { scoreFromContrast(parseContrastLevel(it.note)) } ?: 0
        val astigmaScore = latestAstigma?.value?.toInt()?.coerceIn(0, 100) ?: 0

        val dimensions = listOf("acuity" to acuityScore, "refract" to refractScore,
            "contrast" to contrastScore, "astigma" to astigmaScore)
        // Ties go to the earliest pair in this list, so with no data the weakest dimension is
        // "acuity". The list always has four entries, so the "" fallback is never reached.
        val weakest = dimensions.minByOrNull { it.second }?.first ?: ""
        // Missing dimensions still count as 0 in the average. Example: acuity 95, refract 47,
        // contrast 75 and astigma 80 give 297 / 4 = 74.25, stored as 74 with "refract" weakest.
        val composite = dimensions.map { it.second }.average().toInt().coerceIn(0, 100)

        HealthStore.writeComposite(
            context,
            CompositeScore(
                acuity = acuityScore,
                refract = refractScore,
                contrast = contrastScore,
                astigma = astigmaScore,
                total = composite,
                weakest = weakest,
                updatedAt = System.currentTimeMillis()
            )
        )

        val baseline = HealthStore.readBaseline(context).first()
        // Once a baseline is established, its values are kept and only the sample count follows
        // new data.
        if (baseline.established) {
            val n = countSamples(context)
            HealthStore.writeBaseline(context, baseline.copy(recentSamples = n))
            return
        }

        // The seed value is taken from refraction first, then acuity, then astigmatism clamped to
        // 0–5; contrast never seeds it. The same number fills both the left and right fields.
        val baselineValue = latestRefract?.value
            ?: latestAcuity?.tierValue
            ?: latestAstigma?.value?.coerceIn(0f, 5f)
        if (baselineValue != null) {
            val now = System.currentTimeMillis()
            val n = countSamples(context)
            HealthStore.writeBaseline(
                context,
                BaselineProfile(
                    leftValue = baselineValue,
                    rightValue = baselineValue,
                    established = true,
                    establishedAt = now,
                    recentSamples = n
                )
            )
        }
    }

    private suspend fun countSamples(context: Context): Int {
        // Adds up the four series that feed the composite; hue samples are left out.
        return HealthStore.readAcuitySeries(context).first().size +
            HealthStore.readRefractSeries(context).first().size +
            HealthStore.readContrastSeries(context).first().size +
            HealthStore.readSamplesOf(context, "astigma").first().size
    }

    /**
     * A tier that does not parse as a float maps to 4, while "4.8" maps to 4.8.
     */
    fun tierStringToValue(tier: String): Float = tier.toFloatOrNull() ?: 4f

    private fun scoreFromAcuity(tierValue: Float): Int =
        ((tierValue.coerceIn(1f, 5.2f) - 1f) / 4.2f * 100f).toInt().coerceIn(0, 100)

    private fun scoreFromRefract(value: Float): Int =
        (100f - abs(value) * 35f).toInt().coerceIn(0, 100)

    private fun scoreFromContrast(ctLevel: Int): Int =
        (100f * ctLevel.coerceIn(1, 8) / 8f).toInt().coerceIn(0, 100)
}
