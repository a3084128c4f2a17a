/*
 * Binds the phone login layout to a PhoneLoginActivity. Only ivCheck gets a click listener, and
 * only tvBaNum gets text, and both happen on a full rebind. The constructor maps 25 slots, passes
 * typed views to the base class, creates one listener with source id 1, and calls invalidateAll to
 * set bit 0x2. setView marks only bit 0x1, which executeBindings ignores, so neither the listener
 * nor the text is set again when the view changes; the click handler reads mView at click time
 * instead.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityPhoneLoginBindingImpl extends LayoutActivityPhoneLoginBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 24 hold views found by resource id. Slots 0, 1 and 2 hold the root, ivCheck
        // and tvBaNum, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.etInputPhone, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.fl1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tvVerifyCode, 11);
        sViewsWithIds.put(R.id.iv_clean, 12);
        sViewsWithIds.put(R.id.etInputCode, 13);
        sViewsWithIds.put(R.id.line5, 14);
        sViewsWithIds.put(R.id.bt_login, 15);
        sViewsWithIds.put(R.id.wire_1, 16);
        sViewsWithIds.put(R.id.tv_other_login, 17);
        sViewsWithIds.put(R.id.wire_2, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.container_oneKey, 20);
        sViewsWithIds.put(R.id.containerWx, 21);
        sViewsWithIds.put(R.id.containerOther, 22);
        sViewsWithIds.put(R.id.containerBtn, 23);
        sViewsWithIds.put(R.id.tv_privacy, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    public LayoutActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 25 slots, which is the highest index used, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Only the views located by tag, in slots 0 to 2, have their tags cleared.
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBaNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the rebind it schedules attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings has
                // nothing to do for that bit anyway.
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
        // Only the view variable is accepted; any other id returns false. A non-null value of
        // another type makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.PhoneLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.PhoneLoginActivity View) {
        // Null is accepted and makes a click on ivCheck do nothing.
        this.mView = View;
        synchronized(this) {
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
            // Reading and clearing the flags in one locked step leaves a concurrent setView's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.PhoneLoginActivity view = mView;
        // Both the listener and the text are applied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCheck.setOnClickListener(mCallback35);
            // The text is a fixed prefix followed by the value of getAppBeiAnHao(), read once per
            // full rebind; a later change to that value is not shown until invalidateAll runs
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaNum, ("APP备案编号："+com.jalvivan.libbasecoreui.constants.ConstantKt.getAppBeiAnHao()));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view set does nothing, because the only case checks mView for null
        // first.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.galtalio.module_user.activity.PhoneLoginActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCheck();
                }
                break;
            }
        }
    }
}
