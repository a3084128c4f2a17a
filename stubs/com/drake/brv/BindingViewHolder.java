// Stand-in for BRV's BindingViewHolder (com.drake.brv, not served): the view holder of
// BindingAdapter; it holds the bound model and its position and binds the model into the item's
// data-binding variable BRV.modelId.
package com.drake.brv;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.BRV;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    /** The model bound into this item. */
    public Object _data;

    private int modelPosition = RecyclerView.NO_POSITION;

    private final BindingAdapter adapter;

    private final ViewDataBinding binding;

    public BindingViewHolder(@NonNull View itemView, BindingAdapter adapter, ViewDataBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.binding = binding;
    }

    void bind(Object model, int position) {
        _data = model;
        modelPosition = position;
        if (binding != null) {
            binding.setVariable(BRV.modelId, model);
            binding.executePendingBindings();
        }
    }

    /** The position of the bound model in the adapter's models. */
    public int getModelPosition() {
        return modelPosition;
    }

    public BindingAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public <M> M getModel() {
        return (M) _data;
    }

    /** The bound model, or null when none is bound. */
    @SuppressWarnings("unchecked")
    public <M> M getModelOrNull() {
        return (M) _data;
    }

    public <V extends View> V findView(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
