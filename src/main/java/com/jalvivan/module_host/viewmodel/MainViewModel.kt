/*
 * Builds a list of three tabs, each holding a title plus a normal and a selected drawable loaded
 * from lib_res mipmaps through the caller's context.
 */
package com.jalvivan.module_host.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalvivan.lib_res.R
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.model.TabModel

class MainViewModel : BaseViewModel() {

    fun getTabList(
        context: Context
    ): MutableList<TabModel> {
        // A fresh list is created on each call, so a caller may change it freely; items stay in
        // the order added: home, formula, me.
        val list = mutableListOf<TabModel>()
        // ContextCompat.getDrawable is declared to return a nullable Drawable, so TabModel is
        // handed values that may be null; the _normal icon comes first and the _select icon
        // second.
        list.add(
            TabModel(
                "首页",
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_home_normal
                ),
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_home_select
                )
            )
        )
        list.add(
            TabModel(
                "魔方教程",
                ContextCompat.getDrawable(
                    context, R.mipmap.ic_formula_normal
                ),
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_formula_select
                )
            )
        )
        list.add(
            TabModel(
                "我的",
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_me_normal
                ),
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.ic_me_select
                )
            )
        )
        return list
    }

}
