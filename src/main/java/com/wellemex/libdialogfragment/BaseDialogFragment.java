/*
 * onCreateView inflates mBinding and then runs initView, initEvent and initData in that order with
 * a non-null context, so each hook sees what the earlier ones set up. onStart styles the dialog
 * window every time the dialog starts. show(FragmentManager) skips the call instead of adding the
 * fragment twice or committing after state is saved, and tags the fragment with the subclass's
 * simple name.
 */
package com.wellemex.libdialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment over a data-binding layout: mBinding is inflated from getLayoutRes(), then
 * initView, initEvent and initData run; the window is transparent, full width, at getGravity().
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed to the fragment, which places
        // it in the dialog itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        Context context = requireContext();
        initView(context, mBinding.getRoot());
        initEvent(context);
        initData(context);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment shows no dialog, and the window styling is then
        // skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, height fitted to the content; this is set in onStart because the dialog
            // window exists by then.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
    }

    public void show(FragmentManager fm) {
        // Showing after the manager has saved its state would commit a transaction too late and
        // throw an IllegalStateException, so the call returns quietly in that case, as it does
        // when the fragment is already added.
        if (!isAdded() && !fm.isStateSaved()) {
            show(fm, getClass().getSimpleName());
        }
    }

    public int getGravity() {
        // Bottom by default; subclasses override this to place the dialog elsewhere.
        return Gravity.BOTTOM;
    }

    protected abstract void initView(Context context, View view);

    protected abstract void initEvent(Context context);

    protected abstract void initData(Context context);

    public abstract int getLayoutRes();
}
