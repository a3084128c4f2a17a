/*
 * Maps the root LinearLayout and two RoundButtons, and forwards their clicks to the bound
 * DialogRubiksDelete. Dirty state is a bit mask: 0x1 for a setView change and 0x2 for a full
 * invalidate. setView and invalidateAll set bits and request a rebind, and executeBindings later
 * consumes the mask. Click listeners are attached on the full-invalidate pass and read mView at
 * click time, so a new dialog takes effect without reattaching them.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.round.RoundButton;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.DialogRubiksDelete;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class DialogRubiksCubeDeleteBindingImpl extends DialogRubiksCubeDeleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundButton mboundView1;
    @NonNull
    private final RoundButton mboundView2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * Starts all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRubiksCubeDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array; the casts below fix slot 0 as
        // the root and slots 1 and 2 as the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRubiksCubeDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to find the views are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1
        // dismisses the dialog and 2 calls onDelete.
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a full invalidate leaves only bit 0x2, which
                // executeBindings takes as the signal to reattach the listeners.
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
        if (BR.view == variableId) {
            setView((DialogRubiksDelete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable DialogRubiksDelete View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change; the listeners fetch mView on each click, so the buttons
            // need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // requestRebind schedules executeBindings instead of running it inline, so several setters
        // in a row cost one pass.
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
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogRubiksDelete view = mView;
        // Example: after construction the mask is 0x2, so the first pass attaches both listeners;
        // a later setView alone leaves 0x1, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                DialogRubiksDelete view = mView;
                boolean viewJavaLangObjectNull = false;

                // With no dialog bound, the click does nothing instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.dismiss();
                }
                break;
            }
            case 2: {
                DialogRubiksDelete view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onDelete();
                }
                break;
            }
        }
    }
}
