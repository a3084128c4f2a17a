/*
 * Concrete binding for layout_activity_formula that maps the layout's views into an eight-slot
 * array. It feeds seven of them to the typed fields and keeps the CoordinatorLayout root
 * privately. With no variables or expressions, the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.jalvivan.module_home.R;

public class LayoutActivityFormulaBindingImpl extends LayoutActivityFormulaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.segmentation, 3);
        sViewsWithIds.put(R.id.iv_banner_1, 4);
        sViewsWithIds.put(R.id.iv_banner_2, 5);
        sViewsWithIds.put(R.id.segmentation_1, 6);
        // Slots 1 to 7 come from these ids and slot 0 is the root, hence 8 in mapBindings; each
        // index must match the cast in the private constructor.
        sViewsWithIds.put(R.id.recycler_formula_s, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutActivityFormulaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutActivityFormulaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example ivBanner1
        // reads slot 4 and tvTitle reads slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageViewReinforce) bindings[4]
            , (ImageViewReinforce) bindings[5]
            , (RecyclerView) bindings[7]
            , (View) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because the layout has no variables to track separately.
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
            // Resetting to zero makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
