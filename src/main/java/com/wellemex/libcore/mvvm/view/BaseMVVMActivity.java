/*
 * In onCreate the page inflates its layout and builds the ViewModel named by @CreateViewModel
 * through its no-argument constructor. It then attaches itself, passes the intent extras and saved
 * state, and only after that calls initView and initEvent, so subclasses find mBinding and
 * mViewModel ready there. Each later lifecycle callback calls super first and then the matching
 * ViewModel method. onDestroy detaches and destroys the ViewModel and unbinds the layout. Back and
 * key presses ask the ViewModel first and fall back to the default handling when it does not claim
 * them.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能：MVVM页面基类。布局来自getLayoutId()（DataBinding），ViewModel来自类上的@CreateViewModel，
 * 在initView之前创建并绑定页面；页面的生命周期转发给ViewModel。
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends AppCompatActivity implements BaseMVVMView {

    /**
     * Assigned in onCreate from setContentView and unbound in onDestroy; it is null before
     * onCreate runs.
     */
    protected B mBinding;

    protected VM mViewModel;

    public abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before everything else in onCreate, so fields that ARouter fills are already set
        // when initView and initEvent run.
        ARouter.getInstance().inject(this);
        if (isNeedLoadStatusBar()) {
            setWindowStatus(android.R.color.white, true);
        }
        // Sets the layout as the content view and returns its binding; setLifecycleOwner lets
        // LiveData used in layout expressions follow this page's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        try {
            // Every concrete subclass needs @CreateViewModel, and the named class needs an
            // accessible no-argument constructor; otherwise creation ends in the RuntimeException
            // below.
            mViewModel = (VM) getClass().getAnnotation(CreateViewModel.class).value().newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("cannot create the view model of " + getClass().getName(), e);
        }
        // The order attach, create, onCreate means the ViewModel already holds the page when it
        // receives the extras, which getExtras returns as null when the intent has none.
        mViewModel.onAttachView(this);
        mViewModel.onCreateViewModel(getIntent().getExtras());
        mViewModel.onCreate(savedInstanceState);
        // Registration happens before initView, and onDestroy unregisters under the same
        // isRegisterEvent check, so that hook must give the same answer both times.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initEvent();
    }

    public void initView() {
    }

    public void initEvent() {
    }

    /**
     * @return true 时使用默认的状态栏（白底深色图标）；自己处理状态栏的页面返回false
     */
    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    /**
     * @return true 时页面注册到EventBus（onDestroy时注销）
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * 设置状态栏颜色
     *
     * @param color     状态栏颜色
     * @param darkIcons true 深色图标（浅色背景），false 浅色图标；透明状态栏时页面内容延伸到状态栏下面
     */
    protected void setWindowStatus(@ColorRes int color, boolean darkIcons) {
        Window window = getWindow();
        int statusColor = ContextCompat.getColor(this, color);
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set because
        // setStatusBarColor only takes effect under those flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // Content extends under the status bar only when the colour's alpha is 0. The default
        // white has alpha 255, so the decor keeps fitting the system windows.
        WindowCompat.setDecorFitsSystemWindows(window, Color.alpha(statusColor) != 0);
        // With darkIcons true the status bar draws dark icons, which suits the white background
        // that onCreate applies.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onResume() {
        super.onResume();
        mViewModel.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        Boolean handled = mViewModel.onBackPressed();
        // A null answer counts as not handled, so the default back behaviour runs.
        if (handled == null || !handled) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BaseViewModel answers null: the page handles the key itself
        Boolean handled = mViewModel.onKeyDown(keyCode, event);
        // Any non-null answer is returned as it stands, so a ViewModel answering false also skips
        // the default key handling.
        return handled != null ? handled : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The ViewModel's onDestroy runs before onDetachView, so it still holds the page at that
        // point; onDestroyViewModel comes after both.
        super.onDestroy();
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        mViewModel.onDestroy();
        mViewModel.onDetachView();
        mViewModel.onDestroyViewModel();
        // unbind releases the binding's hold on its views once the ViewModel is done with the
        // page.
        mBinding.unbind();
    }
}
