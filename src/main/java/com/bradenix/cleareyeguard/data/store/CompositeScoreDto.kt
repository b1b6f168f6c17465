/*
 * Groups four Int component scores with a total, a weakest label and an update time, each with a
 * default.
 */
package com.bradenix.cleareyeguard.data.store

data class CompositeScoreDto(
    val acuity: Int = 0,
    val refract: Int = 0,
    val contrast: Int = 0,
    val astigma: Int = 0,
    val total: Int = 0,
    val weakest: String = "",
    val updatedAt: Long = 0L
)
