/*
 * One entry of a test list: its title, description, duration text, icon and the action a tap runs.
 */
package com.bradenix.cleareyeguard.ui.test

import androidx.annotation.DrawableRes

data class TestItem(
    val headline: String,
    val caption: String,
    val duration: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)
