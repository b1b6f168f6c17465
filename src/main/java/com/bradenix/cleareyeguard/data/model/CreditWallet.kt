/*
 * Credit balance and claimed badges; the Set keeps each badge at most once.
 */
package com.bradenix.cleareyeguard.data.model

data class CreditWallet(
    val credits: Int = 0,
    val claimedBadges: Set<String> = emptySet(),
)
