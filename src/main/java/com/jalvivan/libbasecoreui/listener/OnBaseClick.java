/*
 * Single-method callback that hands an item of type T to its receiver.
 */
package com.jalvivan.libbasecoreui.listener;

/**
 * 通用点击回调
 */
public interface OnBaseClick<T> {

    void onClick(T t);
}
