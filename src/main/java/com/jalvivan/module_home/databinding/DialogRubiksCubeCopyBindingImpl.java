/*
 * Connects the copy dialog's two buttons to the bound DialogRubiksCopy: the first button dismisses
 * it and the second calls onCopy. The constructor maps the view tree into four slots, creates one
 * OnClickListener per source id 1 and 2, and invalidates, so the first executeBindings pass
 * attaches both. Clicks read mView at click time and do nothing while it is null. mDirtyFlags is
 * shared by setView, invalidateAll and executeBindings and is touched only under the object's
 * lock.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class DialogRubiksCubeCopyBindingImpl extends DialogRubiksCubeCopyBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvGs comes from the id map, in slot 3. Slot 0 is the root and slots 1 and 2 are the
     * tagged buttons, so the array holds 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gs, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The two buttons carry click bindings but have no public field.
     */
    @NonNull
    private final com.jalvivan.libbasecoreui.round.RoundButton mboundView1;
    @NonNull
    private final com.jalvivan.libbasecoreui.round.RoundButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Field suffixes do not match the source ids here: mCallback8 sends 1 and mCallback9 sends 2.
     */
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRubiksCubeCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slot 3 into tvGs and keeps the root and the buttons in private fields.
     */
    private DialogRubiksCubeCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvivan.libbasecoreui.round.RoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalvivan.libbasecoreui.round.RoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the only bit executeBindings checks; setView adds just 0x1, which alone
     * attaches nothing.
     */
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

    /**
     * Accepts only BR.view; other ids return false, and a non-null value that is not a
     * DialogRubiksCopy throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.dialog.DialogRubiksCopy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before marking it dirty, so a click right after sees the new dialog.
     */
    @Override
    public void setView(@Nullable com.jalvivan.module_home.dialog.DialogRubiksCopy View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setView during the pass marks them again
     * and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.dialog.DialogRubiksCopy view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1, the first button, calls dismiss, and id 2, the second button, calls onCopy.
        // Each case reads mView once into a local, so a concurrent setView(null) cannot slip
        // between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.dialog.DialogRubiksCopy view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.dialog.DialogRubiksCopy view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCopy();
                }
                break;
            }
        }
    }
}
