/*
 * Maps each of the four E directions to a label string and a rotation in degrees.
 */
package com.bradenix.cleareyeguard.data

import androidx.annotation.StringRes
import com.bradenix.cleareyeguard.R

enum class EOrientation(@StringRes val labelRes: Int, val rotation: Float) {
    /**
     * A is the unrotated glyph; the others turn it by a half or quarter turn.
     */
    A(R.string.vision_test_right, 0f),
    B(R.string.vision_test_left, 180f),
    C(R.string.vision_test_up, -90f),
    D(R.string.vision_test_down, 90f),
}
