// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils, not served): layout managers,
// the BindingAdapter set-up, its models, and the PageRefreshLayout wrapper.
package com.drake.brv.utils

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

private val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter
        ?: throw IllegalStateException("the RecyclerView has no BindingAdapter: call setup first")

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int, orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

/** Creates the list's BindingAdapter, lets [block] configure it and sets it on the list. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    @JvmName("assignModels")
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

/** Models of class M in this list use the item layout [layout]. */
inline fun <reified M> RecyclerView.addType(@LayoutRes layout: Int) {
    (adapter as BindingAdapter).addType<M>(layout)
}

/**
 * Puts the list inside a PageRefreshLayout that takes the list's place (and layout parameters) in
 * its parent, and returns it.
 */
fun RecyclerView.page(): PageRefreshLayout {
    val page = PageRefreshLayout(context)
    val lp = layoutParams
    (parent as? ViewGroup)?.let { parent ->
        val index = parent.indexOfChild(this)
        parent.removeViewAt(index)
        if (lp != null) parent.addView(page, index, lp) else parent.addView(page, index)
    }
    val width = if (lp?.width == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
    val height = if (lp?.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
    page.addView(this, FrameLayout.LayoutParams(width, height))
    return page
}
