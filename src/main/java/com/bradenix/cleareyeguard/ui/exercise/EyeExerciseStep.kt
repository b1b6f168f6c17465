/*
 * Describes one exercise step: string resources for its name and description, plus its length in
 * seconds.
 */
package com.bradenix.cleareyeguard.ui.exercise

data class EyeExerciseStep(
    val nameRes: Int,
    val descRes: Int,
    val durationSeconds: Int,
)
