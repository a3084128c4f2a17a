/*
 * Wires click handling for a screen with phone and verification-code inputs to a
 * DeleteAccountActivity. The constructor finds the layout's views through mapBindings, makes six
 * click listeners that each carry a source id, and requests a rebind. On the first executeBindings
 * the full-rebind bit attaches those listeners to six views. After that, a click reaches
 * _internalCallbackOnClick, which reads the activity last given to setView and calls the method
 * that matches the id. mDirtyFlags is the state shared by setView, invalidateAll,
 * hasPendingBindings and executeBindings, and it is always read or written under the instance
 * lock.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

/**
 * Each listener built in the constructor is handed this object as its Listener, so clicks come
 * back here with their source id.
 */
public class LayoutActivityNewCancelBindingImpl extends LayoutActivityNewCancelBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 7 to 11 of the bindings array, while slots 0 to 6 hold the root
        // and the views found by tag. The two ranges must not overlap and must stay below the
        // array size of 12 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.etInputPhone, 9);
        sViewsWithIds.put(R.id.etVerifyCode, 10);
        sViewsWithIds.put(R.id.containerBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    // bit 0x1: view variable changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutActivityNewCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length, one more than the highest slot used (11, containerBtn).
        // Adding another view with an id would need slot 12 and this count raised to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutActivityNewCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields, which is why onFieldChange simply
        // returns false. The casts must follow the parent constructor's parameter order: for
        // example, btLogin takes slot 3 and containerBtn takes slot 11.
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[3]
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.EditText) bindings[9]
            ,(android.widget.EditText) bindings[10]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each of these views. Only the tagged views
        // in slots 0 to 6 are cleared; views found by id keep their tags.
        this.btLogin.setTag(null);
        this.ivBack.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVerifyCode.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        // The ids 1 to 6 are the case labels in _internalCallbackOnClick. Field suffixes do not
        // follow the ids (mCallback14 carries 3), so trace by id.
        mCallback17 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with only the full-rebind bit, so the first pass
        // attaches every listener. Without this call no click would be wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone already covers
                // all the work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false and changes nothing. An object of
        // the wrong type fails the cast with ClassCastException, while null passes through to
        // setView.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.DeleteAccountActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing, because clicks read mView when they
            // happen. Example: construction leaves 0x2, a setView before the first pass makes 0x3,
            // and that pass attaches the listeners. A later setView gives only 0x1, so nothing is
            // rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping from view to source id to method: btLogin 3 onDeleteAccount, ivBack 1
            // onBack, ivCheck 4 onCheck, mboundView5 5 onYhxy, mboundView6 6 onYszc, tvVerifyCode
            // 2 getVerCode.
            this.btLogin.setOnClickListener(mCallback14);
            this.ivBack.setOnClickListener(mCallback12);
            this.ivCheck.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
            this.tvVerifyCode.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case clears this flag when no activity has been set, which turns the click into a
        // no-op. An id outside 1 to 6 matches no case and does nothing.
        boolean callbackArg_0More = true;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from ivBack, source id 1.
                    view.onBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onYhxy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onYszc();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from btLogin, source id 3.
                    view.onDeleteAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onCheck();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from tvVerifyCode, source id 2.
                    view.getVerCode();
                }
                break;
            }
        }
    }

}
