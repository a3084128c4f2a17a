/*
 * Connects the bind-phone layout to a BindPhoneActivity by routing six clickable views to its
 * methods. The constructor fills twelve binding slots and passes nine of them to the parent's
 * public fields. It keeps the root and two text views as private fields, creates six listeners
 * numbered 1 to 6 and marks the binding dirty. When bit 0x2 is set, executeBindings attaches each
 * listener to its view. A click then reaches _internalCallbackOnClick, which dispatches by number
 * to a method on the current mView and does nothing while mView is null.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityNewBindPhoneBindingImpl extends LayoutActivityNewBindPhoneBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no click handler take slots 7 to 11. Slots 0 to 6 are the root plus
        // the six views that get listeners, which gives the size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public LayoutActivityNewBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutActivityNewBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 3 btLogin, 11 containerBtn, 9 etInputPhone, 10
        // etVerifyCode, 1 ivBack, 4 ivCheck, 7 ivLoginLogo, 8 tvTitle, 2 tvVerifyCode.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.jalvivan.libbasecoreui.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the views this class attaches listeners to, and on the root.
        this.btLogin.setTag(null);
        this.ivBack.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 5 and 6 have no public field, so these two clickable text views can be reached
        // only through these private fields.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x2 set, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of adding to them, so a pending 0x1 from setView
                // is replaced; executeBindings does not test 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after any setView or invalidateAll.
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
            setView((com.galtalio.module_user.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners look up mView at click time, so replacing the activity here redirects clicks
     * without reattaching listeners. Bit 0x1 records the change, and requestRebind schedules a
     * pass.
     */
    public void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags inside the lock, so bits set by a concurrent
            // setView after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.BindPhoneActivity view = mView;
        // Example: after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and all six
        // listeners are set. After only a setView it is 0x1, the test gives 0, and the listeners
        // stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping of view to listener number and method: btLogin 3 onBindPhone, ivBack 1
            // onBack, ivCheck 4 onCheck, mboundView5 5 onYhxy, mboundView6 6 onYszc, tvVerifyCode
            // 2 getVerCode.
            this.btLogin.setOnClickListener(mCallback20);
            this.ivBack.setOnClickListener(mCallback18);
            this.ivCheck.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.tvVerifyCode.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once, so the null check and the call use the same reference even
        // if setView runs in between. A sourceId outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.getVerCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBindPhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onCheck();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onYhxy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;

                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onYszc();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
