/*
 * The constructor has mapBindings walk the root and fill a seven-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 6 hold the views listed in sViewsWithIds. It passes those views on
 * to the base class's final fields. With no variables and no observed fields, executeBindings only
 * resets mDirtyFlags.
 */
package com.wellemex.stopwatch.databinding;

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
import com.wellemex.stopwatch.R;

public class ActivityStatisticsScoreBindingImpl extends ActivityStatisticsScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array, and the slots must match the indexes
        // the private constructor reads; for example R.id.tv_ao5 maps to 4, which becomes tvAo5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rv_score, 2);
        sViewsWithIds.put(R.id.tv_ao12, 3);
        sViewsWithIds.put(R.id.tv_ao5, 4);
        sViewsWithIds.put(R.id.tv_best, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityStatisticsScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityStatisticsScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, and the binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id, and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state; no view value is written.
            mDirtyFlags = 0;
        }
    }
}
