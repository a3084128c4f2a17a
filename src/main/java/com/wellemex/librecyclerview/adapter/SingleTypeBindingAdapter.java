/*
 * Inflates every row from one layout and keeps its own copy of the list. onBindViewHolder writes
 * the row data, the position and the shared presenter into the binding, flushes it and then calls
 * the optional decorator. The refresh overloads and delete change that copy and tell RecyclerView
 * what changed.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的DataBinding列表适配器：每行绑定 itemData、itemPosition、presenter，然后交给decorator
 */
public class SingleTypeBindingAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder<B>> {

    private final LayoutInflater mInflater;
    @LayoutRes
    private final int mLayoutRes;
    private List<T> mListData;
    private BaseBindingItemPresenter<T> mItemPresenter;
    private BaseDataBindingDecorator<T, B> mItemDecorator;

    public SingleTypeBindingAdapter(Context context, List<T> list, @LayoutRes int layoutRes) {
        mInflater = LayoutInflater.from(context);
        mLayoutRes = layoutRes;
        // The list is copied, so later changes to the caller's list do not show until
        // refresh(list); a null list gives an empty adapter.
        mListData = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator<T, B> itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    /**
     * 替换全部数据
     */
    public void refresh(List<T> list) {
        mListData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * 数据内容改变后刷新全部
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 刷新一条
     */
    public void refresh(int position) {
        notifyItemChanged(position);
    }

    /**
     * Returns the adapter's own copy; any change made to it must be followed by refresh() or
     * another notify call.
     */
    public List<T> getListData() {
        return mListData;
    }

    /**
     * 删除一条；后面的条目位置都变了，一并重新绑定
     */
    public void delete(int position) {
        // List.remove throws IndexOutOfBoundsException for a position out of range. Example: with
        // 5 rows, delete(1) leaves 4, and rows 1 to 3 (4 − 1 = 3 rows) are rebound so that their
        // itemPosition values move down by one.
        mListData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mListData.size() - position);
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(mInflater, mLayoutRes, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        T item = mListData.get(position);
        B binding = holder.binding;
        // The result of setVariable is not checked, so a layout that lacks one of these three
        // variables is still bound.
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.itemPosition, position);
        // The presenter is null when setItemPresenter was never called.
        binding.setVariable(BR.presenter, mItemPresenter);
        // Flushes now rather than on the next frame, so the row shows its data before it is drawn
        // and the decorator sees bound views.
        binding.executePendingBindings();
        if (mItemDecorator != null) {
            // getItemViewType is not overridden in this class, so the decorator receives the
            // adapter's default type, 0, for every row.
            mItemDecorator.decorator(binding, position, getItemViewType(position), item);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Keeps the binding with its row view, so onBindViewHolder reuses it without looking it up
     * again.
     */
    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
