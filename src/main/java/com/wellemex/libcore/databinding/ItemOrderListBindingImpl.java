/*
 * Binds an item row whose whole layout is one root FrameLayout. The constructor has mapBindings
 * capture only that root, ties it to this binding and schedules a first pass through
 * invalidateAll. setVariable routes the BR ids for itemData, itemPosition and presenter to their
 * setters and reports any other id as unknown. mDirtyFlags is read and written under the instance
 * lock, so hasPendingBindings agrees with invalidateAll and executeBindings on any thread.
 */
package com.wellemex.libcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.BR;

/**
 * No view reads a variable, so the setters only store their value; the single dirty bit 0x1 is
 * the full rebind, which has nothing to write.
 */
public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings answers true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: sViewsWithIds is null, so no child view is captured and bindings[0]
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag makes the root view carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // A false result tells the caller that this layout has no variable with that id.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData(variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition(variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and requestRebind is not called, so a change here
     * schedules no bind by itself.
     */
    public void setItemData(@Nullable Object ItemData) {
        this.mItemData = ItemData;
    }
    public void setItemPosition(@Nullable Object ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll ends the pending state without
            // writing to any view.
            mDirtyFlags = 0;
        }
        // nothing is bound to a view
    }
}
