/*
 * Wires five clickable views of the rubik cube layout to methods of the bound RubikCubeActivity.
 * The public constructor maps the view tree into a 20-slot array. The private one casts the slots
 * into the parent's fields and its own, creates one OnClickListener per source id 1 to 5 that
 * routes back into _internalCallbackOnClick, and calls invalidateAll so the first executeBindings
 * pass attaches them. Each click reads mView at that moment, so setView can come before or after
 * the listeners are attached, and a null activity makes a click do nothing. mDirtyFlags is shared
 * between the setters and executeBindings and is read or written only under the object's lock.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ActivityRubikCubeBindingImpl extends ActivityRubikCubeBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 hold the root and the tagged
     * views that carry click bindings, so id-only views start at 6, and the highest slot, 19,
     * gives the array size of 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_hy, 9);
        sViewsWithIds.put(R.id.fl1, 10);
        sViewsWithIds.put(R.id.recycle_rubiks, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.color_scroll, 14);
        sViewsWithIds.put(R.id.cl_color, 15);
        sViewsWithIds.put(R.id.rl_select_mf, 16);
        sViewsWithIds.put(R.id.recycle_select_mf, 17);
        sViewsWithIds.put(R.id.rl_color, 18);
        sViewsWithIds.put(R.id.recycle_color, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, 2, 4 and 5 have no public field; together with tvRubikCube they are the five
     * click targets.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.jalvivan.libbasecoreui.round.RoundButton mboundView2;
    @NonNull
    private final com.jalvivan.libbasecoreui.round.RoundButton mboundView4;
    @NonNull
    private final com.jalvivan.libbasecoreui.round.RoundButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener's field suffix equals the source id it passes to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks root once with mapBindings to fill the 20 slots before delegating.
     */
    public ActivityRubikCubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds and the layout's tags. tvRubikCube comes from slot 3
     * because it carries a click binding, not from the id map.
     */
    private ActivityRubikCubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.jalvivan.libbasecoreui.round.RoundFrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.jalvivan.libbasecoreui.round.RoundFrameLayout) bindings[18]
            , (com.jalvivan.libbasecoreui.round.RoundFrameLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jalvivan.libbasecoreui.round.RoundButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalvivan.libbasecoreui.round.RoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.jalvivan.libbasecoreui.round.RoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalvivan.libbasecoreui.round.RoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRubikCube.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvivan.module_home.generated.callback.OnClickListener(this, 2);
        // The listeners exist by now, so the scheduled first pass can attach them.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with 0x2, the only bit executeBindings tests; setView
     * sets bit 0x1. Example: after construction the flags are 0x2, and setView makes them 0x3. The
     * next pass reads 0x3, clears the flags to 0 and attaches the listeners. A later setView
     * leaves only 0x1, so that pass attaches nothing, and clicks read mView anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, including the 0x1 set by setView alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.view and returns false for any other id. A non-null value that is not a
     * RubikCubeActivity makes the cast throw ClassCastException, while null passes through to
     * setView.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.activity.RubikCubeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before raising the dirty bit, so the pass that follows and any click
     * already see the new activity. notifyPropertyChanged tells the callbacks registered on this
     * binding about BR.view.
     */
    @Override
    public void setView(@Nullable com.jalvivan.module_home.activity.RubikCubeActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setView during the pass sets the bits
     * again and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
        // Listeners are set only on a full invalidation, never on a plain setView.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvRubikCube.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read once into a local, so a concurrent setView(null) cannot slip
                // between the null check and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.rubikRecord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toTakePhoto(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toBeginCube();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toTakePhoto(true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalvivan.module_home.activity.RubikCubeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toSure();
                }
                break;
            }
        }
    }
}
