/*
 * Declares two static catalogs built from string resources: six daily measurement tasks keyed by
 * string ids, and twelve numbered challenge levels. Each challenge level carries a title, a
 * description and an action string. Callers read these lists directly, so their order and contents
 * are what the rest of the app sees.
 */
package com.bradenix.cleareyeguard.data

import com.bradenix.cleareyeguard.R

/**
 * These string ids stay the same across builds, unlike generated resource ints, so they are the
 * stable values to key on.
 */
val dailyTasks = listOf(
    DailyTask("measure_acuity", R.string.task_1_title, R.string.task_1_desc),
    DailyTask("measure_refr", R.string.task_2_title, R.string.task_2_desc),
    DailyTask("measure_contrast", R.string.task_3_title, R.string.task_3_desc),
    DailyTask("measure_hue", R.string.task_4_title, R.string.task_4_desc),
    DailyTask("measure_astig", R.string.task_5_title, R.string.task_5_desc),
    DailyTask("measure_rest", R.string.task_6_title, R.string.task_6_desc)
)

/**
 * Level numbers run from 1 to 12 in list order, so level n sits at index n - 1 only while this
 * order is kept.
 */
val challengeLevels = listOf(
    ChallengeLevel(1, R.string.challenge_1_title, R.string.challenge_1_desc, R.string.challenge_1_action),
    ChallengeLevel(2, R.string.challenge_2_title, R.string.challenge_2_desc, R.string.challenge_2_action),
    ChallengeLevel(3, R.string.challenge_3_title, R.string.challenge_3_desc, R.string.challenge_3_action),
    ChallengeLevel(4, R.string.challenge_4_title, R.string.challenge_4_desc, R.string.challenge_4_action),
    ChallengeLevel(5, R.string.challenge_5_title, R.string.challenge_5_desc, R.string.challenge_5_action),
    ChallengeLevel(6, R.string.challenge_6_title, R.string.challenge_6_desc, R.string.challenge_6_action),
    ChallengeLevel(7, R.string.challenge_7_title, R.string.challenge_7_desc, R.string.challenge_7_action),
    ChallengeLevel(8, R.string.challenge_8_title, R.string.challenge_8_desc, R.string.challenge_8_action),
    ChallengeLevel(9, R.string.challenge_9_title, R.string.challenge_9_desc, R.string.challenge_9_action),
    ChallengeLevel(10, R.string.challenge_10_title, R.string.challenge_10_desc, R.string.challenge_10_action),
    ChallengeLevel(11, R.string.challenge_11_title, R.string.challenge_11_desc, R.string.challenge_11_action),
    ChallengeLevel(12, R.string.challenge_12_title, R.string.challenge_12_desc, R.string.challenge_12_action)
)
