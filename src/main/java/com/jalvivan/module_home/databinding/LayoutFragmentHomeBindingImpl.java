/*
 * Finds the home layout's eleven id'd views and its root LinearLayout in one mapping pass, then
 * hands them to the base class by index. No data is bound: invalidateAll and executeBindings only
 * set and clear a single dirty bit. As a result, hasPendingBindings is true from construction
 * until the first pass runs.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public class LayoutFragmentHomeBindingImpl extends LayoutFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 in the order listed here, and the constructor must cast each slot
        // to the matching type; for example, iv_timer at 5 becomes ivTimer.
        sViewsWithIds.put(R.id.iv_record, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.iv_add_color, 3);
        sViewsWithIds.put(R.id.iv_door, 4);
        sViewsWithIds.put(R.id.iv_timer, 5);
        sViewsWithIds.put(R.id.iv_gs, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.iv_remove_ad, 9);
        sViewsWithIds.put(R.id.iv_delete_ad, 10);
        sViewsWithIds.put(R.id.fl_ad_home, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All-ones initial value, which the constructor overwrites with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven id'd views, one more than the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indices jump around:
        // flAd is slot 8, flAdHome slot 11 and ivAddColor slot 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind.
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
            // A nonzero value means a pass is still owed.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll's locked write; nothing is bound
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
