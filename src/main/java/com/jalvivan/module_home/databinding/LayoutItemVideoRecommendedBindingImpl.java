/*
 * Concrete binding that shows a ResExtBean as a cover image and a name. setData stores the bean,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings
 * swaps the flags out under the lock and, if either bit is set, reads coverImgUrl and name and
 * pushes them to the ImageView and the TextView. The flags word is guarded by this object's
 * monitor; the views are written only inside executeBindings.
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

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class LayoutItemVideoRecommendedBindingImpl extends LayoutItemVideoRecommendedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemVideoRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root LinearLayout at 0, the ImageView at 1 and the TextView at 2,
        // all located through binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideoRecommendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is kept apart from the data bit 0x1, so both
                // can be pending at once; executeBindings tests them together with mask 0x3.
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
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2 refresh: flags of 0x2 become 0x3, and one pass serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed before the rebind is
        // scheduled.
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
        String dataCoverImgUrl = null;
        String dataName = null;
        ResExtBean data = mData;

        // When data is null, both strings stay null and the second block still runs, passing null
        // to the image helper and to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataCoverImgUrl = data.coverImgUrl;
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.onDisplayImage(this.mboundView1, dataCoverImgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}
