/*
 * PicVerifyCodeDialog calls onConfirm after the SMS code is sent and onCancel on cancel.
 */
package com.jalvivan.libbasecoreui.mvp.interfaces;

/**
 * 弹窗按钮回调
 */
public interface DialogButtonListener {

    void onConfirm();

    void onCancel();
}
