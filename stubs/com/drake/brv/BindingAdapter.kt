// Stand-in for BRV's BindingAdapter (com.drake.brv, not served): a RecyclerView adapter that picks
// each model's item layout by the model's class (addType), inflates it, binds the model into the
// layout's data-binding variable BRV.modelId and runs the onBind / onClick blocks.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /** The models shown, to change in place (the caller then notifies the adapter). */
    val mutable: ArrayList<Any?>
        get() = modelList

    /** Model class -> the block that gives the item layout of a model at a position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    private var bindBlock: (BindingViewHolder.() -> Unit)? = null

    private val modelList = ArrayList<Any?>()

    /** The models shown, in order. Setting them replaces the whole list. */
    var models: List<Any?>?
        get() = modelList
        set(value) {
            modelList.clear()
            if (value != null) modelList.addAll(value)
            notifyDataSetChanged()
        }

    /** Models of class M use the item layout [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Models of class M use the item layout the block gives (the block gets the position). */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    /** Runs after each model has been bound into its item. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /** Runs when the view [id] of an item is clicked (the block gets the view id). */
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) {
        clickBlocks[id] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = modelList[position] as M

    /** Appends models after the current ones (load more). */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelList.size
        modelList.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = modelList.size

    /** The view type is the item layout id. */
    override fun getItemViewType(position: Int): Int {
        val model = modelList[position]
        val block = model?.let { m -> typePool[m.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(m) }?.value }
            ?: throw NoSuchElementException("no addType for model ${model?.javaClass?.name} at $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only a data-binding layout (processed form, root tag "layout/...") gets a binding.
        val binding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null
        val holder = BindingViewHolder(itemView, this, binding)
        for ((id, block) in clickBlocks) {
            itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(modelList[position], position)
        bindBlock?.invoke(holder)
    }
}
