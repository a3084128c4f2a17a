package com.wellemex.libcore.mvvm.view;

/**
 * @功能：MVVM页面（Activity）对ViewModel暴露的接口，具体页面的View接口继承它
 */
public interface BaseMVVMView extends BaseView {
}
