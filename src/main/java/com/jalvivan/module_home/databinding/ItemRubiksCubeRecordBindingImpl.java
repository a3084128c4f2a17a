/*
 * Concrete binding for the record row. It maps eight views, keeps three of them private for bound
 * text, and pushes the row number, creation time and order type into them. Setting itemPosition or
 * itemData stores the value, sets its dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock and updates only the views whose inputs changed.
 * The presenter is stored without marking anything dirty, and no view here reads it.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.RubiksCubeRecordActivity;
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean;

public class ItemRubiksCubeRecordBindingImpl extends ItemRubiksCubeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 7, slots 1 to 3 hold the id-less text views fed by
        // expressions and slot 0 is the root, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_mogs, 4);
        sViewsWithIds.put(R.id.tv_check, 5);
        sViewsWithIds.put(R.id.tv_play, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the one-based row number; mboundView2 shows createTime and mboundView3 shows
     * orderType.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    /**
     * Bit 0x1 tracks itemPosition, 0x2 itemData and 0x8 a full rebind; the starting all-ones value
     * makes the binding pending before any setter runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRubiksCubeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRubiksCubeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after mapping, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because both masks tested in executeBindings
                // include 0x8.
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
        // Dispatches on the BR id and casts the value, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((RubiksCubeRecordBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RubiksCubeRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setItemData(@Nullable RubiksCubeRecordBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so changing it
     * alone refreshes nothing.
     */
    public void setPresenter(@Nullable RubiksCubeRecordActivity Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running during this pass sets a
            // fresh bit that the next pass picks up rather than loses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemPosition = mItemPosition;
        String stringValueOfItemPositionInt1 = null;
        RubiksCubeRecordBean itemData = mItemData;
        String itemDataOrderType = null;
        String itemDataCreateTime = null;

        // 0x1: itemPosition changed, 0x8: full rebind
        if ((dirtyFlags & 0x9L) != 0) {
                    // shown position is one-based
                    int itemPositionInt1 = ((ViewDataBinding.safeUnbox(itemPosition)) + (1));

                // Example: itemPosition 2 gives itemPositionInt1 3 and the text "3"; a null
                // itemPosition unboxes to 0 and shows "1".
                stringValueOfItemPositionInt1 = (("") + (itemPositionInt1));
            }
        // 0x2: itemData changed, 0x8: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
                // With null itemData both strings stay null, so the time and type texts are set to
                // null.
                if (itemData != null) {
                    itemDataOrderType = itemData.orderType;
                    itemDataCreateTime = itemData.createTime;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemPositionInt1);
        }
        // Uses the same mask as the read step, so the two texts are written only when itemData
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemDataCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataOrderType);
        }
    }
}
