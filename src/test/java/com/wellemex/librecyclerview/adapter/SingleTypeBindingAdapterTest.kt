/*
 * Checks SingleTypeBindingAdapter's delete on a real RecyclerView in a Robolectric activity. After
 * index 1 of four strings is deleted, the remaining rows must hold the right data and renumbered
 * positions. The item decorator records every bind, which shows that only the rows after the
 * deleted one were bound again.
 */
package com.wellemex.librecyclerview.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellemex.libcore.R
import com.wellemex.libcore.databinding.ItemOrderListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleTypeBindingAdapterTest {

    private fun RecyclerView.layOut() {
        // Forces a measure and a layout at a fixed 1080x1920, so rows are created and bound right
        // away instead of waiting for a frame.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.rows() = (0 until childCount).map { DataBindingUtil.getBinding<ItemOrderListBinding>(getChildAt(it))!! }

    @Test
    fun deleteRebindsTheLaterRowsWithTheirNewPositions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = SingleTypeBindingAdapter<String, ItemOrderListBinding>(activity, null, R.layout.item_order_list)
        val decorated = mutableListOf<Int>()
        adapter.setItemDecorator { _, position, _, _ -> decorated.add(position) }
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no animator, a removed row is detached at once rather than lingering during an
            // animation and adding to childCount.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        adapter.refresh(listOf("a", "b", "c", "d"))
        recycler.layOut()
        // Drops the positions from the first bind, so only the binds after the delete are counted.
        decorated.clear()

        adapter.delete(1)
        recycler.layOut()

        val rows = recycler.rows()
        assertEquals(listOf("a", "c", "d"), rows.map { it.itemData })
        assertEquals(listOf(0, 1, 2), rows.map { it.itemPosition })
        assertEquals(listOf("a", "c", "d"), adapter.listData)
        // Rows c and d moved from positions 2 and 3 to 1 and 2 and were bound again; row a at 0
        // was not.
        assertEquals(listOf(1, 2), decorated.sorted())
    }
}
