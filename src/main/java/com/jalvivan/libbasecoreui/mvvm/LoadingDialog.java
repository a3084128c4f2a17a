/*
 * Turns three UIChange events into UI: a show event opens a bubble dialog, a dismiss event closes
 * it, and a toast event shows its text as a short toast.
 */
package com.jalvivan.libbasecoreui.mvvm;

import android.app.Dialog;
import android.content.Context;

import androidx.core.util.Supplier;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.drake.tooltip.dialog.BubbleDialog;

/**
 * The loading dialog and toasts of a screen, driven by its view model's UIChange.
 */
final class LoadingDialog {

    private Dialog dialog;

    void observe(LifecycleOwner owner, Supplier<Context> context, BaseViewModel.UIChange uiChange) {
        uiChange.getShowLoadingDialog().observe(owner, text -> {
            // Created once, with the text of the first event. Later show events reopen the same
            // dialog without changing its text.
            if (dialog == null) {
                dialog = new BubbleDialog(context.get(), text);
            }
            dialog.show();
        });
        uiChange.getDismissLoadingDialog().observe(owner, dismiss -> dismiss());
        uiChange.getShowToastView().observe(owner, ToastUtils::showShort);
    }

    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
