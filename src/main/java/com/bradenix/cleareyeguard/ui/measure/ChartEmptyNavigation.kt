/*
 * Makes a chart view a tap target only while it is empty, and strips the listener, foreground and
 * description again once data is shown.
 */
package com.bradenix.cleareyeguard.ui.measure

import android.view.View
import com.bradenix.cleareyeguard.R

/** 图表空态时可点击跳转，统一前景与内容描述。 */
fun View.applyChartEmptyNavigation(empty: Boolean, onEmptyClick: () -> Unit) {
    isClickable = empty
    isFocusable = empty
    if (empty) {
        setOnClickListener { onEmptyClick() }
        // An existing foreground is kept rather than replaced.
        if (foreground == null) {
            foreground = context.getDrawable(android.R.drawable.list_selector_background)
        }
        contentDescription = context.getString(R.string.chart_empty_action)
    } else {
        setOnClickListener(null)
        foreground = null
        contentDescription = null
    }
}
