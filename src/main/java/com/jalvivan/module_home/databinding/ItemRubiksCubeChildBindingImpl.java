/*
 * Concrete binding for item_rubiks_cube_child that maps the inflated views into an array and hands
 * them to the typed fields. It tracks a dirty flag even though the layout binds no expressions.
 * Construction marks it dirty and requests a rebind; executeBindings only clears the flag.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.round.RoundFrameLayout;
import com.jalvivan.module_home.R;

public class ItemRubiksCubeChildBindingImpl extends ItemRubiksCubeChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root and view_color takes slot 1, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_color, 1);
    }

    /**
     * Starts with all bits set so the binding reports pending work before the first pass;
     * invalidateAll narrows it to the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemRubiksCubeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRubiksCubeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundFrameLayout) bindings[0]
            , (View) bindings[1]
            );
        // Clears the tag used while mapping views; setRootTag then records this binding on the
        // root so a later bind on the same view can find it.
        this.rootChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push to views, the pass only resets the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}
