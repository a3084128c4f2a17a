package com.jalvivan.libbasecoreui.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


/**
 * Base of the coroutine MVVM screens: the view model (first type argument) is created by
 * reflection, the binding (second type argument) too unless the subclass gives its own through
 * getBinding(); then createObserve, initView and initData run, unless initView finished the screen.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    protected VM mViewModel;

    private VB binding;

    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        mViewModel = new ViewModelProvider(this).get(Reflections.<VM>typeArgument(getClass(), BaseActivity.class, 0));
        if (isLoading()) {
            loadingDialog.observe(this, () -> this, mViewModel.getMUiChange());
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

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
