// Stand-in for UltimateBarX's View extension (com.zackratos.ultimatebarx, not served): moves a
// view's content below a status bar that the content is drawn under.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

fun View.addStatusBarTopPadding() {
    val res = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (res != 0) resources.getDimensionPixelSize(res) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    // A view of fixed height grows by the bar, so its content keeps its room.
    layoutParams?.let { lp ->
        if (lp.height > 0) {
            lp.height += height
            layoutParams = lp
        }
    }
}
