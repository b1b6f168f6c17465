/*
 * Defines the fixed, ordered list of five eye exercise steps, each pairing a name and description
 * string with a number: 15 for the first three and 20 for the last two.
 */
package com.bradenix.cleareyeguard.ui.exercise

import com.bradenix.cleareyeguard.R

object EyeExerciseCatalog {

    val steps: List<EyeExerciseStep> = listOf(
        EyeExerciseStep(R.string.eye_exercise_step1_name, R.string.eye_exercise_step1_desc, 15),
        EyeExerciseStep(R.string.eye_exercise_step2_name, R.string.eye_exercise_step2_desc, 15),
        EyeExerciseStep(R.string.eye_exercise_step3_name, R.string.eye_exercise_step3_desc, 15),
        EyeExerciseStep(R.string.eye_exercise_step4_name, R.string.eye_exercise_step4_desc, 20),
        EyeExerciseStep(R.string.eye_exercise_step5_name, R.string.eye_exercise_step5_desc, 20),
    )
}
