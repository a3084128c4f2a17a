/*
 * Fragment base whose onCreateView returns the root of a binding inflated from the second type
 * argument and kept for the fragment's life. onViewCreated then gets the view model of the first
 * type argument, scoped to this fragment. It hooks the loading dialog to the view model's UIChange
 * when isLoading allows, and then calls createObserve, initView and initData in that order. The
 * dialog is dismissed in onDestroyView.
 */
package com.jalvivan.libbasecoreui.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


/**
 * Base of the coroutine MVVM fragments, as BaseActivity: view model and binding from the type
 * arguments, then createObserve, initView and initData.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected VM mViewModel;

    private VB binding;

    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(Reflections.<VM>typeArgument(getClass(), BaseFragment.class, 0));
        if (isLoading()) {
            // The view lifecycle owner drops these observers when the view is destroyed.
            // requireContext is only called when the first loading event arrives.
            loadingDialog.observe(getViewLifecycleOwner(), this::requireContext, mViewModel.getMUiChange());
        }
        createObserve();
        initView();
        initData();
    }

    /**
     * The fragment's binding: by default VB.inflate(LayoutInflater), made once.
     */
    public VB getBinding() {
        if (binding == null) {
            binding = Reflections.inflate(Reflections.typeArgument(getClass(), BaseFragment.class, 1), getLayoutInflater());
        }
        return binding;
    }

    public abstract void initView();

    public abstract void initData();

    public void createObserve() {
    }

    public boolean isLoading() {
        return true;
    }

    @Override
    public void onDestroyView() {
        loadingDialog.dismiss();
        super.onDestroyView();
    }
}
