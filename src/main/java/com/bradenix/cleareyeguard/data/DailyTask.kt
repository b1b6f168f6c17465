/*
 * Holds one daily task's id and its title and description string resources.
 */
package com.bradenix.cleareyeguard.data

import androidx.annotation.StringRes

data class DailyTask(
    val id: String,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int
)
