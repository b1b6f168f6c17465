/*
 * Turns a map of survey answers into one of six guidance profiles, each bundling a title, a
 * summary and four tip string resources. evaluate reduces the answers to a profile id through an
 * ordered rule chain, then profileFor builds the matching BaselineGuidance. The public lookups by
 * id all route through guidanceForProfileId, so a caller holding only a stored id gets the same
 * kind of object as a fresh evaluation.
 */
package com.bradenix.cleareyeguard.ui.survey

import com.bradenix.cleareyeguard.R

object BaselineSurveyGuidanceEngine {

    /**
     * An empty map yields lab_steady. The defaults give near, fatigue and break a value of 1 and
     * light a value of 0, so only the steady rule matches.
     */
    fun evaluate(marks: Map<String, Int>): BaselineGuidance {
        val near = marks["near"] ?: 1
        val distance = marks["distance"] ?: 1
        val fatigue = marks["fatigue"] ?: 1
        val breakMark = marks["break"] ?: 1
        // Light defaults to 0 rather than 1 because any value of 1 or more sends the result
        // straight to lab_light.
        val light = marks["light"] ?: 0

        // First matching rule wins; lighting issues take priority over everything else.
        val profileId = when {
            light >= 1 -> "lab_light"
            // Example: near 2, distance 3 and light 0 give lab_near. Near 2 with distance 1 skips
            // this rule.
            near >= 2 && distance >= 2 -> "lab_near"
            fatigue >= 2 -> "lab_fatigue"
            breakMark >= 2 -> "lab_break"
            // Steady needs all three of near, fatigue and break at 1 or below. Near 2, distance 1,
            // fatigue 1 and break 1 fail every earlier rule and this one, so they end as
            // lab_balanced.
            near <= 1 && fatigue <= 1 && breakMark <= 1 -> "lab_steady"
            else -> "lab_balanced"
        }
        return profileFor(profileId)
    }

    fun profileTitleRes(profileId: String): Int = guidanceForProfileId(profileId).titleRes

    /**
     * An empty id is mapped to lab_balanced explicitly. Any other unknown id also lands on the
     * balanced profile through the else branch of profileFor.
     */
    fun guidanceForProfileId(profileId: String): BaselineGuidance =
        profileFor(profileId.ifEmpty { "lab_balanced" })

    fun tipPoolFor(profileId: String): List<Int> = guidanceForProfileId(profileId).tipResIds

    /**
     * Builds a new BaselineGuidance on every call. The else branch sets profileId to lab_balanced,
     * so the returned id can differ from the one passed in.
     */
    private fun profileFor(id: String): BaselineGuidance = when (id) {
        "lab_near" -> BaselineGuidance(
            profileId = "lab_near",
            titleRes = R.string.baseline_profile_lab_near_title,
            summaryRes = R.string.baseline_profile_lab_near_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_near_tip1,
                R.string.baseline_profile_lab_near_tip2,
                R.string.baseline_profile_lab_near_tip3,
                R.string.baseline_profile_lab_near_tip4
            )
        )
        "lab_break" -> BaselineGuidance(
            profileId = "lab_break",
            titleRes = R.string.baseline_profile_lab_break_title,
            summaryRes = R.string.baseline_profile_lab_break_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_break_tip1,
                R.string.baseline_profile_lab_break_tip2,
                R.string.baseline_profile_lab_break_tip3,
                R.string.baseline_profile_lab_break_tip4
            )
        )
        "lab_light" -> BaselineGuidance(
            profileId = "lab_light",
            titleRes = R.string.baseline_profile_lab_light_title,
            summaryRes = R.string.baseline_profile_lab_light_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_light_tip1,
                R.string.baseline_profile_lab_light_tip2,
                R.string.baseline_profile_lab_light_tip3,
                R.string.baseline_profile_lab_light_tip4
            )
        )
        "lab_steady" -> BaselineGuidance(
            profileId = "lab_steady",
            titleRes = R.string.baseline_profile_lab_steady_title,
            summaryRes = R.string.baseline_profile_lab_steady_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_steady_tip1,
                R.string.baseline_profile_lab_steady_tip2,
                R.string.baseline_profile_lab_steady_tip3,
                R.string.baseline_profile_lab_steady_tip4
            )
        )
        "lab_fatigue" -> BaselineGuidance(
            profileId = "lab_fatigue",
            titleRes = R.string.baseline_profile_lab_fatigue_title,
            summaryRes = R.string.baseline_profile_lab_fatigue_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_fatigue_tip1,
                R.string.baseline_profile_lab_fatigue_tip2,
                R.string.baseline_profile_lab_fatigue_tip3,
                R.string.baseline_profile_lab_fatigue_tip4
            )
        )
        else -> BaselineGuidance(
            profileId = "lab_balanced",
            titleRes = R.string.baseline_profile_lab_balanced_title,
            summaryRes = R.string.baseline_profile_lab_balanced_summary,
            tipResIds = listOf(
                R.string.baseline_profile_lab_balanced_tip1,
                R.string.baseline_profile_lab_balanced_tip2,
                R.string.baseline_profile_lab_balanced_tip3,
                R.string.baseline_profile_lab_balanced_tip4
            )
        )
    }
}
