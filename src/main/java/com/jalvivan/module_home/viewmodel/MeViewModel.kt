/*
 * Declares a view model that adds nothing to BaseViewModel's members.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class MeViewModel : BaseViewModel()
