/*
 * Sizes the list to the summed height of all its items, so it shows in full and never scrolls
 * vertically; onMeasure measures each child once and hands it back to the recycler.
 */
package com.bradenix.cleareyeguard.ui.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 禁止滚动的测量类
 */
class FullyExpandedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val width = View.MeasureSpec.getSize(widthSpec)
        val itemCount = state.itemCount
        // With no items, only the top and bottom padding is kept as height.
        if (itemCount <= 0) {
            setMeasuredDimension(width, paddingTop + paddingBottom)
            return
        }

        var contentMeasuredHeight = paddingTop + paddingBottom
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            contentMeasuredHeight += getDecoratedMeasuredHeight(child)
            // Scrapping the measured child lets the recycler reuse it at layout.
            detachAndScrapView(child, recycler)
        }
        setMeasuredDimension(width, contentMeasuredHeight)
    }

    override fun canScrollVertically(): Boolean = false
}
