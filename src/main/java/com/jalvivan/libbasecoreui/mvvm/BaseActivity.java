package com.jalvivan.libbasecoreui.mvvm;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.drake.tooltip.dialog.BubbleDialog;

/**
 * Base of the coroutine MVVM screens: the view model (first type argument) is created by
 * reflection, the binding (second type argument) too unless the subclass gives its own through
 * getBinding(); then createObserve, initView and initData run, unless initView finished the screen.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    protected VM mViewModel;

    private VB binding;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        mViewModel = new ViewModelProvider(this).get(Reflections.<VM>typeArgument(getClass(), BaseActivity.class, 0));
        if (isLoading()) {
            observeUiChange();
        }
        createObserve();
        initView(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        initData();
    }

    /**
     * The screen's binding: by default VB.inflate(LayoutInflater), made once.
     */
    public VB getBinding() {
        if (binding == null) {
            binding = Reflections.inflate(Reflections.typeArgument(getClass(), BaseActivity.class, 1), getLayoutInflater());
        }
        return binding;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public void createObserve() {
    }

    /**
     * Whether the view model's loading dialog and toasts are shown.
     */
    public boolean isLoading() {
        return true;
    }

    private void observeUiChange() {
        BaseViewModel.UIChange uiChange = mViewModel.getMUiChange();
        uiChange.getShowLoadingDialog().observe(this, text -> {
            if (loadingDialog == null) {
                loadingDialog = new BubbleDialog(this, text);
            }
            loadingDialog.show();
        });
        uiChange.getDismissLoadingDialog().observe(this, dismiss -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
        uiChange.getShowToastView().observe(this, ToastUtils::showShort);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
