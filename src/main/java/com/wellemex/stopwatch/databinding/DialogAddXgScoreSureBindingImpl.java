/*
 * Concrete binding for dialog_add_xg_score_sure; it declares no variables, so rebinding only
 * clears a dirty flag. The constructor has mapBindings gather the root and seven id-tagged views
 * into an 8-slot array, passes slots 1 to 7 to the superclass in parameter order, and keeps slot 0
 * as the root LinearLayout. The dirty-flag methods share mDirtyFlags and access it only under the
 * instance lock.
 */
package com.wellemex.stopwatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.round.RoundButton;
import com.wellemex.stopwatch.R;

public class DialogAddXgScoreSureBindingImpl extends DialogAddXgScoreSureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
        // root. The slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_cj, 1);
        sViewsWithIds.put(R.id.ll_bz, 2);
        sViewsWithIds.put(R.id.rb_bz1, 3);
        sViewsWithIds.put(R.id.rb_bz2, 4);
        sViewsWithIds.put(R.id.rb_bz3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means a rebind is pending. The constructor's call to invalidateAll replaces the
     * initial -1 with 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAddXgScoreSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAddXgScoreSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (RoundButton) bindings[3]
            , (RoundButton) bindings[4]
            , (RoundButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After clearing the root's tag, setRootTag records this binding on the root so a later
        // bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so other threads calling hasPendingBindings see the change.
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
        // Ignores variableId and the value and returns true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without registered observable fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
