/*
 * Defines the fixed list of seven baseline survey questions, each pairing a key suffix with a
 * title string resource and an ordered list of answer string resources.
 * BaselineSurveyGuidanceEngine.evaluate reads answers under the suffixes near, distance, fatigue,
 * break and light, so those suffixes must stay in step with the keys it looks up. The suffixes
 * wear and selftest are carried here but are not consulted by evaluate.
 */
package com.bradenix.cleareyeguard.ui.survey

import com.bradenix.cleareyeguard.R

object BaselineSurveyCatalog {

    /**
     * Questions appear in the order listed here. The option lists vary in length: the first four
     * questions have four options each and the last three have three. For light, evaluate treats a
     * value of 0 as no issue and any value from 1 up as a lighting problem, and this list puts the
     * ok option first.
     */
    val questions: List<BaselineQuestion> = listOf(
        BaselineQuestion(
            id = "near",
            titleRes = R.string.baseline_survey_q_near,
            optionResIds = listOf(
                R.string.baseline_opt_near_low,
                R.string.baseline_opt_near_mid,
                R.string.baseline_opt_near_high,
                R.string.baseline_opt_near_extreme
            )
        ),
        BaselineQuestion(
            id = "distance",
            titleRes = R.string.baseline_survey_q_distance,
            optionResIds = listOf(
                R.string.baseline_opt_dist_far,
                R.string.baseline_opt_dist_ok,
                R.string.baseline_opt_dist_close,
                R.string.baseline_opt_dist_very_close
            )
        ),
        BaselineQuestion(
            id = "wear",
            titleRes = R.string.baseline_survey_q_wear,
            optionResIds = listOf(
                R.string.baseline_opt_wear_none,
                R.string.baseline_opt_wear_frame,
                R.string.baseline_opt_wear_contact,
                R.string.baseline_opt_wear_both
            )
        ),
        BaselineQuestion(
            id = "fatigue",
            titleRes = R.string.baseline_survey_q_fatigue,
            optionResIds = listOf(
                R.string.baseline_opt_fatigue_low,
                R.string.baseline_opt_fatigue_mid,
                R.string.baseline_opt_fatigue_high,
                R.string.baseline_opt_fatigue_severe
            )
        ),
        BaselineQuestion(
            id = "break",
            titleRes = R.string.baseline_survey_q_break,
            optionResIds = listOf(
                R.string.baseline_opt_break_often,
                R.string.baseline_opt_break_sometimes,
                R.string.baseline_opt_break_rare
            )
        ),
        BaselineQuestion(
            id = "light",
            titleRes = R.string.baseline_survey_q_light,
            optionResIds = listOf(
                R.string.baseline_opt_light_ok,
                R.string.baseline_opt_light_harsh,
                R.string.baseline_opt_light_dark
            )
        ),
        BaselineQuestion(
            id = "selftest",
            titleRes = R.string.baseline_survey_q_selftest,
            optionResIds = listOf(
                R.string.baseline_opt_self_never,
                R.string.baseline_opt_self_once,
                R.string.baseline_opt_self_regular
            )
        )
    )
}
