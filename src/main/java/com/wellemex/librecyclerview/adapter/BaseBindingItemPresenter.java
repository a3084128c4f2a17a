/*
 * Generic over the row type, so a click hands back the row's data already typed as T.
 */
package com.wellemex.librecyclerview.adapter;

/**
 * 条目点击：item布局里的 presenter.onItemClick(itemPosition, itemData)
 */
public interface BaseBindingItemPresenter<T> {

    void onItemClick(int position, T data);
}
