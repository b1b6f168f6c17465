/*
 * Immutable data for one checklist row, including its click action.
 */
package com.bradenix.cleareyeguard.ui.garden

data class GardenCheckItem(
    val title: String,
    val description: String,
    val statusText: String,
    val completed: Boolean,
    val onClick: () -> Unit
)
