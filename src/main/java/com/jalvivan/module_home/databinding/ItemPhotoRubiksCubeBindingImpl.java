/*
 * Writes a RubikCubeBean's name into tvContent; the other three views are only located for the
 * caller. setItemData sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings handles both bits through a single 0x3 test and reads the bean's public name
 * field, or uses null when no bean is bound.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.RubikCubeBean;

public class ItemPhotoRubiksCubeBindingImpl extends ItemPhotoRubiksCubeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots 2 to 4; tvContent in slot 1 and the outer FrameLayout in
        // slot 0 are found by their tags instead.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.dash_line, 3);
        sViewsWithIds.put(R.id.recycle_child, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPhotoRubiksCubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, the highest index 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhotoRubiksCubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, dashLine first, so the slots are passed
        // as 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views captured by tag have their tags cleared here.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.itemData (2) is stored; other ids return false.
        if (BR.itemData == variableId) {
            setItemData((RubikCubeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable RubikCubeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataName = null;
        // The bean is read once, so the null check and the name access see the same object.
        RubikCubeBean itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    itemDataName = itemData.name;
                }
        }
        // Example: a bound bean with mask 0x1 gives 0x1 & 0x3 = 1, so tvContent receives its name;
        // after setItemData(null) it receives null and the text is emptied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemDataName);
        }
    }
}
