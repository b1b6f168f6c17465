/*
 * Builds a BaselineReport by turning the questionnaire state, baseline profile, composite score
 * and measurement snapshot into localized strings. compose is the single entry point. It decides
 * whether the survey counts as complete, then picks a title and one of four summary templates. It
 * then hands off to helpers for the survey answer lines, the per-test coverage lines and the
 * advice. Advice comes from pickAdvice, which draws string ids from several pools with one seeded
 * Random, so the same inputs within a week give the same tips. All text is resolved through the
 * passed Context's resources.
 */
package com.bradenix.cleareyeguard.ui.desk

import android.content.Context

import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.MeasureSnapshot
import com.bradenix.cleareyeguard.data.model.BaselineProfile
import com.bradenix.cleareyeguard.data.model.CompositeScore
import com.bradenix.cleareyeguard.data.model.SurveyState
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyCatalog
import com.bradenix.cleareyeguard.ui.survey.BaselineSurveyGuidanceEngine

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.random.Random

object BaselineReportComposer {

    fun compose(
        context: Context,
        survey: SurveyState,
        baseline: BaselineProfile,
        composite: CompositeScore,
        snapshot: MeasureSnapshot,
    ): BaselineReport {
        // The survey counts as complete only with a profile id and at least as many marks as
        // catalog questions. Marks under ids that match no question still count toward this size
        // check.
        val hasSurvey = survey.profileId.isNotEmpty() &&
            survey.marks.size >= BaselineSurveyCatalog.questions.size
        // Without a profile id the lab_balanced guidance is loaded anyway, but guidance text
        // reaches the title and summary only when hasSurvey is true.
        val profileId = survey.profileId.ifEmpty { "lab_balanced" }
        val guidance = BaselineSurveyGuidanceEngine.guidanceForProfileId(profileId)

        val title = if (hasSurvey) {
            context.getString(guidance.titleRes)
        } else {
            context.getString(R.string.baseline_report_profile_pending)
        }

        // The timestamp is the current time at minute precision, formatted with the device's
        // default locale, and a new formatter is built on each call.
        val generatedAt = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.getDefault(),
        ).format(Date())

        // This is resolved even when there are no measurements, though only the two branches that
        // include the score use it.
        val weakestLabel = weakestLabel(context, composite.weakest)
        // Branch order matters: survey plus data gives the full template, then survey-only, then
        // measurement-only, else the empty text. For example, a finished survey with no recorded
        // tests lands in the survey-only branch.
        val summary = when {
            hasSurvey && snapshot.hasAnyData() -> context.getString(
                R.string.baseline_report_executive_full_fmt,
                context.getString(guidance.summaryRes),
                composite.total,
                weakestLabel,
                if (baseline.established) {
                    context.getString(R.string.baseline_report_baseline_yes)
                } else {
                    context.getString(R.string.baseline_report_baseline_no)
                },
            )
            hasSurvey -> context.getString(
                R.string.baseline_report_executive_survey_only_fmt,
                context.getString(guidance.summaryRes),
            )
            snapshot.hasAnyData() -> context.getString(
                R.string.baseline_report_executive_measure_only_fmt,
                composite.total,
                weakestLabel,
            )
            else -> context.getString(R.string.baseline_report_executive_empty)
        }

        // An incomplete survey contributes no answer lines, even if some marks exist.
        val surveyLines = if (hasSurvey) buildSurveyLines(context, survey.marks) else emptyList()
        val coverageLines = buildCoverageLines(context, snapshot)
        val adviceLines = pickAdvice(
            context = context,
            profileId = profileId.takeIf { hasSurvey } ?: "lab_balanced",
            composite = composite,
            snapshot = snapshot,
        )

        return BaselineReport(
            generatedDate = generatedAt,
            profileTitle = title,
            executiveSummary = summary,
            surveyLines = surveyLines,
            coverageLines = coverageLines,
            adviceItems = adviceLines,
            surveyComplete = hasSurvey,
        )
    }

    /**
     * Lines follow catalog question order. A question with no mark is skipped rather than failing,
     * and so is one whose mark is outside its options, such as index 3 with three options or a
     * negative index.
     */
    private fun buildSurveyLines(context: Context, marks: Map<String, Int>): List<String> =
        BaselineSurveyCatalog.questions.mapNotNull { question ->
            val idx = marks[question.id] ?: return@mapNotNull null
            val optionRes = question.optionResIds.getOrNull(idx) ?: return@mapNotNull null
            context.getString(
                R.string.baseline_report_survey_line_fmt,
                context.getString(question.titleRes),
                context.getString(optionRes),
            )
        }

    /**
     * This always yields five lines in this fixed order, one per test type, whether or not that
     * type was measured.
     */
    private fun buildCoverageLines(context: Context, snapshot: MeasureSnapshot): List<String> =
        listOf(
            buildCoverageLine(context, R.string.filter_vision, snapshot.acuityCount, snapshot.latestAcuitySummary),
            buildCoverageLine(context, R.string.filter_refract, snapshot.refractCount, snapshot.latestRefractSummary),
            buildCoverageLine(context, R.string.filter_contrast, snapshot.contrastCount, snapshot.latestContrastSummary),
            buildCoverageLine(context, R.string.view_radar_axis_astigmatism, snapshot.astigmaCount, snapshot.latestAstigmaSummary),
            buildCoverageLine(context, R.string.record_type_color, snapshot.hueCount, snapshot.latestHueSummary),
        )

    /**
     * A test with records but a null or empty latest summary shows a dash instead of blank text.
     */
    private fun buildCoverageLine(
        context: Context,
        subjectRes: Int,
        count: Int,
        summary: String?,
    ): String =
        if (count > 0) {
            context.getString(
                R.string.baseline_report_coverage_done_fmt,
                context.getString(subjectRes),
                summary.orEmpty().ifEmpty { "—" },
            )
        } else {
            context.getString(
                R.string.baseline_report_coverage_missing_fmt,
                context.getString(subjectRes),
            )
        }

    private fun pickAdvice(
        context: Context,
        profileId: String,
        composite: CompositeScore,
        snapshot: MeasureSnapshot,
    ): List<String> {
        // In the seed below, division binds tighter than xor, so only the tens of the total enter
        // it. Totals 80 through 89 all contribute 8 and give the same picks.
        val weekStart = HealthStore.weekStartMark()
        // Seeded by week, profile, weakest area and score band so the advice stays stable within a week.
        val seed = (weekStart.hashCode() xor profileId.hashCode() xor composite.weakest.hashCode() xor composite.total / 10).toLong()
        val rnd = Random(seed)
        val picked = mutableListOf<Int>()
        // All draws share one Random in a fixed order, so reordering or adding a draw changes
        // every later pick for the same seed.
        picked += pickFromPool(BaselineSurveyGuidanceEngine.tipPoolFor(profileId), 2, rnd)
        picked += pickFromPool(weakPool(composite.weakest), 1, rnd)
        val missingPool = gapPoolFor(snapshot)
        if (missingPool.isNotEmpty()) {
            picked += pickFromPool(missingPool, 1, rnd)
        }
        // distinct drops an id drawn from more than one pool, so the result can hold fewer than
        // the up to four picks.
        return picked.distinct().take(5).map { context.getString(it) }
    }

    /**
     * An empty pool gives an empty list. Otherwise the pool gets a seeded shuffle and the first
     * count ids are taken, never more than the pool holds.
     */
    private fun pickFromPool(pool: List<Int>, count: Int, rnd: Random): List<Int> {
        if (pool.isEmpty()) return emptyList()
        return pool.shuffled(rnd).take(count.coerceAtMost(pool.size))
    }

    /**
     * Unrecognized codes, including an empty one, get two general tips taken from the acuity and
     * contrast ids.
     */
    private fun weakPool(weakest: String): List<Int> = when (weakest) {
        "acuity" -> listOf(
            R.string.baseline_advice_weak_acuity_1,
            R.string.baseline_advice_weak_acuity_2,
            R.string.baseline_advice_weak_acuity_3,
        )
        "refract" -> listOf(
            R.string.baseline_advice_weak_refract_1,
            R.string.baseline_advice_weak_refract_2,
            R.string.baseline_advice_weak_refract_3,
        )
        "contrast" -> listOf(
            R.string.baseline_advice_weak_contrast_1,
            R.string.baseline_advice_weak_contrast_2,
            R.string.baseline_advice_weak_contrast_3,
        )
        "astigma" -> listOf(
            R.string.baseline_advice_weak_astigma_1,
            R.string.baseline_advice_weak_astigma_2,
            R.string.baseline_advice_weak_astigma_3,
        )
        else -> listOf(
            R.string.baseline_advice_weak_acuity_2,
            R.string.baseline_advice_weak_contrast_2,
        )
    }

    /**
     * This adds one gap tip per test type with zero records. The list is empty when every type has
     * data, and pickAdvice then skips the gap draw.
     */
    private fun gapPoolFor(snapshot: MeasureSnapshot): List<Int> = buildList {
        if (snapshot.acuityCount == 0) add(R.string.baseline_advice_gap_acuity)
        if (snapshot.refractCount == 0) add(R.string.baseline_advice_gap_refract)
        if (snapshot.contrastCount == 0) add(R.string.baseline_advice_gap_contrast)
        if (snapshot.astigmaCount == 0) add(R.string.baseline_advice_gap_astigma)
        if (snapshot.hueCount == 0) add(R.string.baseline_advice_gap_hue)
    }

    /**
     * Codes without a case, such as an unknown one, use the vision label, the same as acuity.
     */
    private fun weakestLabel(context: Context, code: String): String = when (code) {
        "acuity" -> context.getString(R.string.filter_vision)
        "refract" -> context.getString(R.string.filter_refract)
        "contrast" -> context.getString(R.string.filter_contrast)
        "astigma" -> context.getString(R.string.view_radar_axis_astigmatism)
        else -> context.getString(R.string.filter_vision)
    }
}
