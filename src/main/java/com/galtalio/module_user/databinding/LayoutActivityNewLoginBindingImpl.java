/*
 * Ties a layout with phone and password inputs to a LoginActivity. mapBindings collects twelve
 * slots, the constructor keeps the views and creates four click listeners with source ids 1 to 4,
 * and invalidateAll schedules a pass. That pass attaches the listeners to ivBack, ivCheck, btLogin
 * and ivWechat. _internalCallbackOnClick later reads mView and calls onBack, onCheck, onLogin or
 * onWxLogin. mDirtyFlags records pending work and is shared by the setters and executeBindings
 * under the instance lock.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityNewLoginBindingImpl extends LayoutActivityNewLoginBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 5 to 11, and slots 0 to 4 are the root plus the four clickable
        // views found by tag.
        sViewsWithIds.put(R.id.iv_login_logo, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.etInputPhone, 7);
        sViewsWithIds.put(R.id.etInputPwd, 8);
        sViewsWithIds.put(R.id.containerBtn, 9);
        sViewsWithIds.put(R.id.tv_privacy, 10);
        sViewsWithIds.put(R.id.tv_other, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    // bit 0x1: view variable changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past tv_other's slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange always returning false. The slot order
        // follows the parent constructor, for example ivCheck takes 2 and ivWechat takes 4.
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[3]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.EditText) bindings[7]
            ,(android.widget.EditText) bindings[8]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[2]
            ,(com.jalvivan.libbasecoreui.widget.RoundImageView) bindings[5]
            ,(android.widget.ImageView) bindings[4]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[6]
            );
        // Clears the tags on the four clickable views and the root, which are the views
        // mapBindings found by tag.
        this.btLogin.setTag(null);
        this.ivBack.setTag(null);
        this.ivCheck.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // Unlike the other two screens, ivCheck uses id 2 and btLogin uses id 3. The case labels
        // below follow these ids.
        mCallback39 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        // Sets 0x2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of adding to them. A pending 0x1 is lost, but 0x2
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id yields false. A non-LoginActivity object throws at the cast, while null is
        // stored as is.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // This bit alone triggers nothing in executeBindings. Clicks fetch mView on demand, so
            // the listeners attached in the first pass keep working after the activity changes.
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
            // Snapshot and reset under the lock, so a concurrent setView re-marks the flags for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.LoginActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping from view to source id to method: btLogin 3 onLogin, ivBack 1 onBack,
            // ivCheck 2 onCheck, ivWechat 4 onWxLogin.
            this.btLogin.setOnClickListener(mCallback39);
            this.ivBack.setOnClickListener(mCallback37);
            this.ivCheck.setOnClickListener(mCallback38);
            this.ivWechat.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Set false in a case when mView is null, so that click does nothing. Ids other than 1 to
        // 4 do nothing.
        boolean callbackArg_0More = true;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from ivCheck, source id 2.
                    view.onCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    view.onLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galtalio.module_user.activity.LoginActivity view = mView;
                // view != null
                if (!(view != null)) callbackArg_0More = false;


                if (callbackArg_0More) {
                    // Reached from ivWechat, source id 4.
                    view.onWxLogin();
                }
                break;
            }
        }
    }

}
