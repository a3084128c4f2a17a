/*
 * Draws a centred row of short lines at the bottom of a RecyclerView, one per adapter item, plus a
 * highlighted line that follows the scroll of the first visible item. getItemOffsets reserves a
 * strip of indicatorHeight under every item, and onDrawOver paints along the middle of that strip
 * after the children are drawn.
 */
package com.jalvivan.module_home.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Page indicator under a horizontal paged list: one short line per item, the current page's line
 * drawn over it in the active colour (moving with the scroll).
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    /**
     * Sizes are in dp converted with the system density; at density 2 the strip is 32 px tall and
     * each line is 32 px long with 8 px gaps.
     */
    private val indicatorHeight = (16 * density).toInt()
    private val itemLength = 16 * density
    private val itemPadding = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * density
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        val totalLength = itemLength * itemCount + itemPadding * (itemCount - 1)
        // Centres the row: at density 2 with three items and a width of 1080 px, totalLength is
        // 3*32 + 2*8 = 112 and startX is 484.
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        paint.color = Color.parseColor("#33000000")
        for (i in 0 until itemCount) {
            val x = startX + i * (itemLength + itemPadding)
            c.drawLine(x, y, x + itemLength, y, paint)
        }
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // If the layout manager is not linear, or no view exists for this position, only the
        // inactive lines are drawn.
        val active = layoutManager.findFirstVisibleItemPosition()
        val activeView = layoutManager.findViewByPosition(active) ?: return
        // how far the current page has been scrolled off, from 0 to 1
        val progress = -activeView.left.toFloat() / activeView.width.coerceAtLeast(1)
        // Example: active is 0 and its view's left is -540 with a width of 1080, so progress is
        // 0.5; at density 2 the line starts at 484 + 0.5 * 40 = 504.
        val x = startX + (active + progress) * (itemLength + itemPadding)
        paint.color = Color.parseColor("#01A78C")
        c.drawLine(x, y, x + itemLength, y, paint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
