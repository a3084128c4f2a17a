/*
 * Binds activity_vip, which nests two included payment layouts. The constructor registers their
 * bindings as contained, and invalidateAll, hasPendingBindings and executeBindings each pass
 * through to them so all three stay in step. Five views get click listeners on a full pass, and
 * each click is sent by source id to the current VipActivity. Dirty bit 0x1 is the view, 0x2 the
 * data and 0x4 full invalidation; only 0x4 changes this layout's own views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public class ActivityVipBindingImpl extends ActivityVipBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 to 5 for tagged views, 6 to 11 for id-mapped views, and 12
        // and 13 for the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The included layout at slot 12 sits inside the view at slot 1, and the one at slot 13
        // sits inside slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_item_wechat_payment"}, new int[] {12}, new int[] {R.layout.layout_item_wechat_payment});
        sIncludes.setIncludes(2, new String[] {"layout_item_zfb_payment"}, new int[] {13}, new int[] {R.layout.layout_item_zfb_payment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_action_bar, 6);
        sViewsWithIds.put(R.id.iv_user, 7);
        sViewsWithIds.put(R.id.tv_user, 8);
        sViewsWithIds.put(R.id.tv_vip_introduce, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;

    private long mDirtyFlags = -1L;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the superclass parameters. btOpen is slot 5 and ivCheckHyxz is
        // slot 4, both tagged views, which is why only those two fields have their tags cleared
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LayoutItemWechatPaymentBinding) bindings[12]
            , (LayoutItemZfbPaymentBinding) bindings[13]
            , (MyActionBar) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.btOpen.setTag(null);
        this.ivCheckHyxz.setTag(null);
        // Marks each included binding as held by this one, which then drives its rebinds.
        setContainedBinding(this.layoutItemWechatPayment);
        setContainedBinding(this.layoutItemZfbPayment);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback4 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // Field names do not match the source ids. mCallback26 carries 3, mCallback27 carries 4
        // and mCallback28 carries 5, and these are the values _internalCallbackOnClick switches
        // on.
        mCallback26 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full pass redraws them as well as this
        // layout.
        layoutItemWechatPayment.invalidateAll();
        layoutItemZfbPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending, even when this binding's own flags are
        // clear.
        return layoutItemWechatPayment.hasPendingBindings() || layoutItemZfbPayment.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((VipActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable VipActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setData(@Nullable UserInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // This only marks the bit and notifies. executeBindings checks just 0x4, so a new bean
            // on its own redraws no view here.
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
            // Taking and zeroing the flags under the lock means a setter that runs during the pass
            // does not lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setView or only setData, the flags are 0x1 or 0x2. This block is
        // skipped, and the pass just forwards to the includes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback26);
            this.ivCheckHyxz.setOnClickListener(mCallback27);
            this.btOpen.setOnClickListener(mCallback28);
        }
        // The includes run on every pass, whatever this binding's own flags say.
        executeBindingsOn(layoutItemWechatPayment);
        executeBindingsOn(layoutItemZfbPayment);
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VipActivity view = mView;
        // A null activity turns every click into a no-op.
        if (view == null) {
            return;
        }
        // Source ids map to views as follows: 1 mboundView1, 2 mboundView2, 3 mboundView3, 4
        // ivCheckHyxz, 5 btOpen. These match the listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                view.onWxPay();
                break;
            }
            case 2: {
                view.onZfbPay();
                break;
            }
            case 3: {
                view.onScanCode();
                break;
            }
            case 4: {
                view.onCheckGmxz();
                break;
            }
            case 5: {
                view.onPay();
                break;
            }
        }
    }
}
