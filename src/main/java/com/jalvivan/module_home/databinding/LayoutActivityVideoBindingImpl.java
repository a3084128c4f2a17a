/*
 * Binds the video screen layout and shows the name of the current ResExtBean in a TextView that
 * has no id. setData stores the bean, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags, then copies
 * data.name into the TextView when either bit is set. The other views are only located and handed
 * to the base class.
 */
package com.jalvivan.module_home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.VideosView;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class LayoutActivityVideoBindingImpl extends LayoutActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is skipped here because the TextView at index 1 has no id; it is still located
        // during mapping and kept as mboundView1 rather than as a public field.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.recycler_video, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a changed data variable and bit 0x2 a full invalidate. The constructor
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the name TextView at 1, and the three id'd views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (VideosView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Cleared like the root's tag once the view has been found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Using a bit separate from setData's lets executeBindings handle a full refresh
                // and a data change through one mask.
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
        // Only the data variable is accepted; any other id sets nothing and returns false.
        if (BR.data == variableId) {
            setData((ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ResExtBean Data) {
        // The field is assigned before the flag is raised, so a rebind that sees the flag reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the data property on this binding.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        // Defaults to null, so a null bean makes setText receive null rather than a stale name.
        String dataName = null;
        ResExtBean data = mData;

        // Mask 0x3 covers both bits. After setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so the name is reread; after invalidateAll, 0x2 & 0x3 = 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataName = data.name;
                }
        }
        // The same mask guards the view write, so the text is only touched when the name was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
}
