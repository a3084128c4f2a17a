/*
 * Concrete binding for item_time_score. It maps the root LinearLayout, five text cells and the two
 * id-tagged action TextViews, then fills the cells from the bound TimeScoreBean. setData, or
 * setVariable with BR.data, stores the bean, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit is set, it formats the time and both averages through TimeFormat and writes them,
 * with remarks and date, into cells 1 to 5.
 */
package com.wellemex.stopwatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.wellemex.libdatarepository.bean.TimeScoreBean;
import com.wellemex.stopwatch.BR;
import com.wellemex.stopwatch.R;
import com.wellemex.stopwatch.utils.TimeFormat;

public class ItemTimeScoreBindingImpl extends ItemTimeScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id get slots after the five tag-bound ones: tv_delete goes to index 6 and
        // tv_modify to index 7. These match the casts passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_modify, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    private long mDirtyFlags = -1L;

    public ItemTimeScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: root at 0, cells 1 to 5, and the two id views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTimeScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1. executeBindings treats both bits
                // alike, so the next pass still writes every cell.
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
        // Only BR.data is handled. Any other id returns false, so the caller learns this layout
        // has no such variable.
        if (BR.data == variableId) {
            setData((TimeScoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TimeScoreBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit is ORed in under the lock, so it cannot be lost to an executeBindings
            // that is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered for BR.data. requestRebind then
        // schedules executeBindings rather than running it at once.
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
            // Because the flags are copied and zeroed under the lock, a setData that arrives
            // during the view writes sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeScoreBean data = mData;
        // These are the defaults for a null bean: time 0 and null strings. TimeFormat shows those
        // as "--", and setText shows null as empty.
        int dataTime = 0;
        java.lang.String dataFiveAverage = null;
        java.lang.String dataTwelveAverage = null;
        java.lang.String dataRemarks = null;
        java.lang.String dataDateTime = null;
        String timeFormatFormatDataTime = null;
        String timeFormatFormatDataFiveAverage = null;
        String timeFormatFormatDataTwelveAverage = null;

        // 0x3 covers both the data bit and the invalidate bit. For example, after construction the
        // flags are 0x2, so the first pass fills every cell.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataTime = data.getTime();
                    dataFiveAverage = data.getFiveAverage();
                    dataTwelveAverage = data.getTwelveAverage();
                    dataRemarks = data.getRemarks();
                    dataDateTime = data.getDateTime();
                }
                // The Int overload takes the millisecond time. The String overload parses the
                // averages, which the bean holds as strings.
                timeFormatFormatDataTime = TimeFormat.format(dataTime);
                timeFormatFormatDataFiveAverage = TimeFormat.format(dataFiveAverage);
                timeFormatFormatDataTwelveAverage = TimeFormat.format(dataTwelveAverage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same bean does not reset the cells.
            TextViewBindingAdapter.setText(this.mboundView1, timeFormatFormatDataTime);
            TextViewBindingAdapter.setText(this.mboundView2, timeFormatFormatDataFiveAverage);
            TextViewBindingAdapter.setText(this.mboundView3, timeFormatFormatDataTwelveAverage);
            TextViewBindingAdapter.setText(this.mboundView4, dataRemarks);
            TextViewBindingAdapter.setText(this.mboundView5, dataDateTime);
        }
    }
}
