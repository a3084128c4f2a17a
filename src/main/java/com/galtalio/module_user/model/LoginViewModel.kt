/*
 * Login view model that adds nothing to BaseViewModel.
 */
package com.galtalio.module_user.model

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class LoginViewModel : BaseViewModel()
