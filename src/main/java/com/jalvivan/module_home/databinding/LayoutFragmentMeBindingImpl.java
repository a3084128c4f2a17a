/*
 * Binds the "me" fragment layout, which contains one included layout bound by its own child
 * binding. Construction maps the views and the child binding into a fourteen-slot array, registers
 * the child as contained and schedules a first pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child, so parent and child stay in
 * step. The parent itself binds no data.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public class LayoutFragmentMeBindingImpl extends LayoutFragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the fourteen binding slots. The include entry says the root (slot 0) contains
        // one layout_item_me include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_item_me"}, new int[] {1}, new int[] {R.layout.layout_item_me});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 13, after the include's slot 1.
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_user, 3);
        sViewsWithIds.put(R.id.tv_vip2, 4);
        sViewsWithIds.put(R.id.iv_vip_bs, 5);
        sViewsWithIds.put(R.id.tv_vip, 6);
        sViewsWithIds.put(R.id.tv_power, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.fl_mine_ad, 9);
        sViewsWithIds.put(R.id.recommend_app, 10);
        sViewsWithIds.put(R.id.tv_recomand_name, 11);
        sViewsWithIds.put(R.id.tv_recomand_desc, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the included binding and twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a LayoutItemMeBinding object rather than a view; it is created for the
        // include during mapping.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (LayoutItemMeBinding) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding. It must run after super has assigned layoutItemMe, which it reads.
        setContainedBinding(this.layoutItemMe);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the parent's own single flag; the child's flags are set separately by the
                // next call.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh also marks the child dirty.
        layoutItemMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child is, even when the parent's own flags are
        // zero.
        if (layoutItemMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same owner as the parent.
        layoutItemMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass. The parent has none of its own,
        // so this call is the only work the pass does.
        executeBindingsOn(layoutItemMe);
    }
}
