/*
 * Maps a measurement kind key to its localized label, for use from fragments.
 */
package com.bradenix.cleareyeguard.ui.measure

import androidx.fragment.app.Fragment
import com.bradenix.cleareyeguard.R

/**
 * A null or unrecognized kind falls back to the filter_all label.
 */
fun Fragment.measureKindLabel(kind: String?): String = when (kind) {
    "acuity" -> getString(R.string.record_type_vision)
    "contrast" -> getString(R.string.filter_contrast)
    "hue" -> getString(R.string.record_type_color)
    "refract" -> getString(R.string.filter_refract)
    "astigma" -> getString(R.string.test_item_astig_title)
    else -> getString(R.string.filter_all)
}
