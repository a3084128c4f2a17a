package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * Adds no members; it only names a distinct BaseMVVMView type for this page.
 */
public interface RubiksPageView extends BaseMVVMView {
}
