/*
 * Binds one goods row in the VIP page list. The constructor maps the row's views, creates one
 * click callback and marks everything dirty. executeBindings later copies the name, price and
 * selection of the current GoodsBean onto the views. Each setter records its variable as a bit in
 * mDirtyFlags under the object lock, and executeBindings reads and clears those bits before
 * touching any view. Row clicks go through mCallback29 into _internalCallbackOnClick, which reads
 * the presenter, item and position only at click time, so only item data changes need a view
 * rebind.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.wellemex.libdatarepository.bean.GoodsBean;

public class LayoutItemGoodsBindingImpl extends LayoutItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id. Slot 0 is the root, and slots 1 and 2 are the views
        // with bound expressions, which are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recommended, 3);
        sViewsWithIds.put(R.id.tv_rmb, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_average, 6);
    }
    /**
     * Uses source id 1 and is attached to the root row only on a full rebind.
     */
    private final View.OnClickListener mCallback29;

    /**
     * Bit 0x1 is the presenter, 0x2 the item data, 0x4 the item position and 0x8 a full rebind.
     * The constructor's invalidateAll narrows the initial all-ones value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // These tags served only to locate the views during mapping, so they are cleared.
        this.cl.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        mCallback29 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.presenter == variableId) {
            setPresenter((VipActivity) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((GoodsBean) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, and no view reads the presenter, so the next executeBindings changes
     * nothing; the new value is used at the next click.
     */
    public void setPresenter(@Nullable VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setItemData(@Nullable GoodsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsBean itemData = mItemData;
        String itemDataName = null;
        double itemDataPrice = 0.0;
        boolean itemDataIsSelect = false;
        // Mask 0xa combines item data 0x2 and full rebind 0x8. With a null item, the name becomes
        // null, the price 0.0 and the row unselected.
        if ((dirtyFlags & 0xaL) != 0) {
            if (itemData != null) {
                itemDataName = itemData.name;
                itemDataPrice = itemData.price;
                itemDataIsSelect = itemData.isSelect;
            }
            this.cl.setSelected(itemDataIsSelect);
            DataBindingUtils.getPriceStr(this.tvPrice, itemDataPrice);
            TextViewBindingAdapter.setText(this.tvTime, itemDataName);
        }
        // Only a full rebind attaches the listener, so the setters never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cl.setOnClickListener(mCallback29);
        }
    }

    /**
     * sourceId is not checked because the row has a single callback. A null position unboxes to 0,
     * and a null presenter makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VipActivity presenter = mPresenter;
        GoodsBean itemData = mItemData;
        Integer itemPosition = mItemPosition;
        if (presenter != null) {
            presenter.onItemClick(ViewDataBinding.safeUnbox(itemPosition), itemData);
        }
    }
}
