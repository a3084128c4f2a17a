/*
 * Concrete binding for activity_stop_watch_v2; it declares no variables and evaluates no
 * expressions, so rebinding only clears a dirty flag. The constructor has mapBindings collect the
 * root and twelve id-tagged views into a 13-slot array, passes slots 1 to 12 to the superclass in
 * parameter order, and keeps slot 0 as the root LinearLayout. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags, reading and writing it only while holding the instance
 * lock.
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

public class ActivityStopWatchV2BindingImpl extends ActivityStopWatchV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 holds the root, and the slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rv_time, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.tv_ao12, 4);
        sViewsWithIds.put(R.id.tv_ao3, 5);
        sViewsWithIds.put(R.id.tv_ao5, 6);
        sViewsWithIds.put(R.id.tv_best, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.tv_scramble, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
        sViewsWithIds.put(R.id.tv_statistics, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means a rebind is pending. The initial -1 is replaced by 0x1 when the constructor
     * calls invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityStopWatchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the root in slot 0 plus the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityStopWatchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means the base class watches no observable fields for
        // this layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock makes the flag write visible to hasPendingBindings and executeBindings
        // on other threads.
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
        // Accepts any variableId and ignores the value, so the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so the pass consists only of
            // clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
}
