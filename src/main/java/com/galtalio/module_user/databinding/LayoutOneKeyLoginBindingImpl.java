/*
 * Implements the one-key login binding, which has no variables or expressions. The constructor
 * maps ten slots, passes nine of them to the base class, keeps the root LinearLayout, clears its
 * tag and requests one rebind. After that, executeBindings only clears the dirty flags, and
 * hasPendingBindings reports true until then.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalio.module_user.R;

public class LayoutOneKeyLoginBindingImpl extends LayoutOneKeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 9, and the root takes slot 0 through its tag, so
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_one_key_login, 4);
        sViewsWithIds.put(R.id.tv_phone_login, 5);
        sViewsWithIds.put(R.id.tv_wx_login, 6);
        sViewsWithIds.put(R.id.iv_check_oneKey, 7);
        sViewsWithIds.put(R.id.agreement, 8);
        sViewsWithIds.put(R.id.tv_ba_num, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutOneKeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutOneKeyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // agreement comes from slot 8, ivBack from slot 1 and tvBaNum from slot 9.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag served only to find it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full rebind is pending and replaces the all-ones
                // start value.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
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
            mDirtyFlags = 0;
        }
    }
}
