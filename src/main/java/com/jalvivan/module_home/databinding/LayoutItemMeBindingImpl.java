/*
 * Concrete binding for the me item. Its root LinearLayout is found by its layout tag, and nine
 * child views are found by id through sViewsWithIds. The constructor casts each mapped slot to its
 * view type and hands the views to the superclass, which stores them in its public fields. No
 * expressions are bound, so executeBindings only clears the dirty flags.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public class LayoutItemMeBindingImpl extends LayoutItemMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 9 belong to these views,
        // and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        // Example: fl_ad_mine maps to 1, so bindings[1] is cast to FrameLayout and becomes
        // flAdMine.
        sViewsWithIds.put(R.id.fl_ad_mine, 1);
        sViewsWithIds.put(R.id.ll_problem, 2);
        sViewsWithIds.put(R.id.ll_feedback, 3);
        sViewsWithIds.put(R.id.ll_agreement, 4);
        sViewsWithIds.put(R.id.ll_private, 5);
        sViewsWithIds.put(R.id.ll_about, 6);
        sViewsWithIds.put(R.id.ll_kf, 7);
        sViewsWithIds.put(R.id.toggle_button_lingsheng, 8);
        sViewsWithIds.put(R.id.ll_more_setting, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set so hasPendingBindings is true until executeBindings runs; the constructor
     * narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root plus the nine id-mapped views; it must exceed the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example
        // bindings[6] becomes llAbout and bindings[2] becomes llProblem. Changing the id map
        // without this list would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (ToggleButton) bindings[8]
            );
        // Slot 0 is the root; it gets no public field, and only its lookup tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later lookup on the root view can return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag used, because nothing else can become dirty in this layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings clears the flags.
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

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock; nothing reads the snapshot afterwards,
        // because the layout binds no values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
