/*
 * Connects a layout with phone, verification-code and password inputs to a PwdSetActivity.
 * mapBindings fills a 13-slot array, the constructor stores those views and builds six click
 * listeners keyed by source id, and invalidateAll schedules the first pass. That pass attaches the
 * listeners. Each later click goes through _internalCallbackOnClick, which reads mView at click
 * time and calls one activity method. Rebind state lives in mDirtyFlags, and setView,
 * invalidateAll, hasPendingBindings and executeBindings share it under the instance lock.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityNewForgetBindingImpl extends LayoutActivityNewForgetBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 hold the views found by id, and slots 0 to 6 hold the root and the tagged
        // views. etInputPwd sits at 11, between the verification code at 10 and containerBtn at
        // 12.
        sViewsWithIds.put(R.id.iv_login_logo, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.etInputPhone, 9);
        sViewsWithIds.put(R.id.etVerifyCode, 10);
        sViewsWithIds.put(R.id.etInputPwd, 11);
        sViewsWithIds.put(R.id.containerBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    // bit 0x1: view variable changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutActivityNewForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 is one past containerBtn's slot 12. A further id'd view would need
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutActivityNewForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. The order of the casts matches the
        // parent constructor: etInputPwd takes slot 11, and etVerifyCode, which comes after it in
        // the parameter list, takes slot 10.
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[3]
            ,(android.widget.LinearLayout) bindings[12]
            ,(android.widget.EditText) bindings[9]
            ,(android.widget.EditText) bindings[11]
            ,(android.widget.EditText) bindings[10]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[2]
            );
        // Removes the tag each tagged view had so that mapBindings could place it. The five views
        // found by id are not touched.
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
        setRootTag(root);
        // listeners
        mCallback10 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 6 match the switch cases below. The field suffix differs from the id
        // (mCallback6 carries 1), so read the id.
        mCallback11 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Full-rebind bit only; without it the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment discards any pending 0x1, which is fine because 0x2 triggers
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. A wrongly typed object throws
        // ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.PwdSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.PwdSetActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings ignores this bit on its own. Clicks look up mView when they fire, so
            // swapping the activity needs no rewiring. Example: 0x2 plus 0x1 gives 0x3 and
            // attaches the listeners, while a later lone 0x1 leaves them as they are.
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
            // Taking and zeroing the bits together keeps a setView made during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.PwdSetActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping from view to source id to method: btLogin 3 onLogin, ivBack 1 onBack,
            // ivCheck 4 onCheck, mboundView5 5 onYhxy, mboundView6 6 onYszc, tvVerifyCode 2
            // getVerCode.
            this.btLogin.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback6);
            this.ivCheck.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.tvVerifyCode.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mView clears this flag inside a case, so the click is dropped. Unknown ids fall
        // through the switch untouched.
        boolean callbackArg_0More = true;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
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
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onYhxy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onYszc();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from btLogin, source id 3.
                    view.onLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onCheck();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.PwdSetActivity view = mView;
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
