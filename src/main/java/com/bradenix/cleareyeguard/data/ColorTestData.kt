/*
 * Defines the fixed list of color-vision plates and the rules for scoring and checking answers
 * against them. The list holds one demo, six screening and one control plate. Plates are compared
 * against trimmed user input, with the control plate accepting a "none" answer.
 */
package com.bradenix.cleareyeguard.data

import com.bradenix.cleareyeguard.R

val colorPlates = listOf(
    ColorPlate(1, ColorPlateType.DEMO, "12", listOf(R.color.cv_demo_fig_a, R.color.cv_demo_fig_b), listOf(R.color.cv_demo_bg_a, R.color.cv_demo_bg_b), 12001),
    ColorPlate(2, ColorPlateType.SCREENING, "5", listOf(R.color.cv_s1_fig_a, R.color.cv_s1_fig_b), listOf(R.color.cv_s1_bg_a, R.color.cv_s1_bg_b, R.color.cv_s1_bg_c), 12002, "2"),
    ColorPlate(3, ColorPlateType.SCREENING, "8", listOf(R.color.cv_s2_fig_a, R.color.cv_s2_fig_b), listOf(R.color.cv_s2_bg_a, R.color.cv_s2_bg_b), 12003, "3"),
    ColorPlate(4, ColorPlateType.SCREENING, "29", listOf(R.color.cv_s3_fig_a, R.color.cv_s3_fig_b), listOf(R.color.cv_s3_bg_a, R.color.cv_s3_bg_b, R.color.cv_s3_bg_c), 12004, "70"),
    ColorPlate(5, ColorPlateType.SCREENING, "3", listOf(R.color.cv_s4_fig_a, R.color.cv_s4_fig_b), listOf(R.color.cv_s4_bg_a, R.color.cv_s4_bg_b), 12005, "8"),
    ColorPlate(6, ColorPlateType.SCREENING, "6", listOf(R.color.cv_s5_fig_a, R.color.cv_s5_fig_b), listOf(R.color.cv_s5_bg_a, R.color.cv_s5_bg_b), 12006, "5"),
    ColorPlate(7, ColorPlateType.SCREENING, "2", listOf(R.color.cv_s6_fig_a, R.color.cv_s6_fig_b), listOf(R.color.cv_s6_bg_a, R.color.cv_s6_bg_b), 12007, "5"),
    ColorPlate(8, ColorPlateType.CONTROL, "0", listOf(R.color.cv_ctl_fig_a, R.color.cv_ctl_fig_b), listOf(R.color.cv_ctl_bg_a, R.color.cv_ctl_bg_b), 12008)
)

/**
 * Only the demo plate is excluded, so seven of the eight plates count toward a score.
 */
fun ColorPlate.scored(): Boolean = type != ColorPlateType.DEMO

fun ColorPlate.matchesUserAnswer(raw: String): Boolean {
    // Trimming lets " 5 " match "5".
    val input = raw.trim()
    // The control plate accepts "0" or "无" instead of its stored answer.
    return if (type == ColorPlateType.CONTROL) {
        input == "0" || input.equals("无", ignoreCase = true)
    } else {
        // This is an exact string match, so "05" does not match "5".
        input == answer
    }
}
