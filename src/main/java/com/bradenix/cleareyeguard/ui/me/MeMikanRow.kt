/*
 * One tappable row: a label, a display value and its click action.
 */
package com.bradenix.cleareyeguard.ui.me

data class MeMikanRow(
    val title: String,
    val value: String,
    val onClick: () -> Unit,
)
