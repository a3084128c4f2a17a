/*
 * Binds the activity_unbind_failed layout. DataBindingUtils.onDisPlayCircleBinding draws a
 * BindUserBean into an image, its nested nickname goes into a text, and a click on the third bound
 * view calls the activity's toChangeBind. Setters record a dirty bit and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and redraws only what
 * they select. Bit 0x1 is the view, 0x2 the data and 0x4 a full invalidation, and only the full
 * invalidation attaches the click listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.UnBindFailedActivity;
import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.wellemex.libdatarepository.bean.BindUserBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class ActivityUnbindFailedBindingImpl extends ActivityUnbindFailedBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 and 5 of the bindings array. Slots 0 to 3 hold the
        // tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_action_bar, 4);
        sViewsWithIds.put(R.id.tv_account_title, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnbindFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUnbindFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyActionBar) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. This one listener instance is reused
        // on every rebind.
        mCallback3 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier pending bits are dropped. 0x4
                // alone still passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
            setView((UnBindFailedActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((BindUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable UnBindFailedActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 falls outside both masks checked in executeBindings, so a new view redraws
            // nothing. Clicks read mView directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setData(@Nullable BindUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during the pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindUserBean data = mData;
        String dataLoginUserVoBindingNickName = null;
        // Mask 0x6 covers the data bit and full invalidation. Example: after only setData the
        // flags are 0x2, so the image and nickname redraw while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean, or a null loginUserVoBinding, leaves the nickname null, and that null
            // is what TextViewBindingAdapter receives.
            UserInfoBean dataLoginUserVoBinding = data != null ? data.loginUserVoBinding : null;
            if (dataLoginUserVoBinding != null) {
                dataLoginUserVoBindingNickName = dataLoginUserVoBinding.nickName;
            }
            DataBindingUtils.onDisPlayCircleBinding(this.mboundView1, data);
            TextViewBindingAdapter.setText(this.mboundView2, dataLoginUserVoBindingNickName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UnBindFailedActivity view = mView;
        BindUserBean data = mData;
        // A null activity makes the click do nothing. data is passed as it is read at this moment
        // and may be null.
        if (view != null) {
            view.toChangeBind(data);
        }
    }
}
