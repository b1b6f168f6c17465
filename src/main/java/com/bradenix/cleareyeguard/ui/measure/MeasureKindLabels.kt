/*
 * Maps a measurement kind key to its localized label, for use from fragments.
 */
package com.bradenix.cleareyeguard.ui.measure

import androidx.fragment.app.Fragment
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.model.MeasureKind

/**
 * A null or unrecognized kind falls back to the filter_all label.
 */
fun Fragment.measureKindLabel(kind: String?): String = when (kind) {
    MeasureKind.ACUITY -> getString(R.string.record_type_vision)
    MeasureKind.CONTRAST -> getString(R.string.filter_contrast)
    MeasureKind.HUE -> getString(R.string.record_type_color)
    MeasureKind.REFRACT -> getString(R.string.filter_refract)
    MeasureKind.ASTIGMA -> getString(R.string.test_item_astig_title)
    else -> getString(R.string.filter_all)
}
