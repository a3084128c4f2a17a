/*
 * RUNTIME retention lets getAnnotation find this annotation while the app runs. The TYPE target
 * restricts it to class declarations.
 */
package com.wellemex.libcore.mvvm.factory;

import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @功能：声明页面使用的ViewModel，BaseMVVMActivity在onCreate中通过反射读取并创建（需要无参构造）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateViewModel {
    Class<? extends BaseViewModel> value();
}
