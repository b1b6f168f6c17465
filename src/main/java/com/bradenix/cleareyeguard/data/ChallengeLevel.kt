package com.bradenix.cleareyeguard.data

/** 挑战关卡 */
data class ChallengeLevel(
    val index: Int,
    val titleRes: Int,
    val descRes: Int,
    val actionRes: Int
)
