/*
 * Declares no members of its own, so all behaviour comes from BaseViewModel.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class TimerViewModel  :BaseViewModel() {
}
