/*
 * Four component scores, their total, a weakest label and update time, all defaulting to zero or
 * empty.
 */
package com.bradenix.cleareyeguard.data.model

data class CompositeScore(
    val acuity: Int = 0,
    val refract: Int = 0,
    val contrast: Int = 0,
    val astigma: Int = 0,
    val total: Int = 0,
    val weakest: String = "",
    val updatedAt: Long = 0L,
)
