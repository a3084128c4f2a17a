/*
 * Typed by both the row data and the binding class, so an implementation can reach the row's views
 * without casting.
 */
package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * 条目装饰：每次绑定完变量之后调用，用来处理布局表达式做不了的事
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {

    void decorator(B binding, int position, int itemType, T data);
}
