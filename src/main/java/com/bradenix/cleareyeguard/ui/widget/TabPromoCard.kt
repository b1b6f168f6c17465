/*
 * Fills a promo card with an image, title and subtitle from resource IDs, and sets or clears its
 * click handling.
 */
package com.bradenix.cleareyeguard.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradenix.cleareyeguard.R

object TabPromoCard {
    fun bind(
        root: View,
        imageRes: Int,
        titleRes: Int,
        subtitleRes: Int,
        onClick: (() -> Unit)? = null
    ) {
        root.findViewById<ImageView>(R.id.iv_promo_image).setImageResource(imageRes)
        root.findViewById<TextView>(R.id.tv_promo_title).setText(titleRes)
        root.findViewById<TextView>(R.id.tv_promo_subtitle).setText(subtitleRes)
        // Without a callback, any earlier listener is removed and the card stops taking clicks, so
        // a card bound again drops its old action.
        if (onClick != null) {
            root.setOnClickListener { onClick() }
        } else {
            root.setOnClickListener(null)
            root.isClickable = false
        }
    }
}
