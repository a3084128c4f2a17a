/*
 * Shared checks and prompts run before gated actions. Login and the membership page are reached
 * through aRouter paths. The dialog helpers show nothing when the FragmentManager is null.
 */
package com.jalvivan.libbasecoreui.baseswitch

import androidx.fragment.app.FragmentManager
import com.jalvivan.libbasecoreui.dialog.DialogChoiceAdOrVip
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.QuickClickUtils

/**
 * 公共的功能开关：登录检查、会员或广告的选择
 */
object PublicFunction {

    /**
     * ARouter path of the phone login page, used by toLogin.
     */
    private const val PHONE_LOGIN = "/usermodule/route/PHONE_LOGIN"

    /**
     * 已登录(非游客)返回 true，否则去登录
     */
    @JvmStatic
    fun checkLogin(): Boolean {
        if (UserInfoUtils.getInstance().isLogin) return true
        // Not logged in: the login page opens, and false tells the caller to stop.
        toLogin()
        return false
    }

    /**
     * 能否进入下一步(防止重复点击)
     */
    @JvmStatic
    fun checkCanNext(): Boolean = !QuickClickUtils.isFastClick()

    @JvmStatic
    fun toLogin() {
        aRouter(PHONE_LOGIN)
    }

    /**
     * 选择开通会员(0)或看广告(1)
     */
    @JvmStatic
    fun isNeedToShowDialog(fm: FragmentManager?, listener: DialogChoiceAdOrVip.InterFaceVipOrAdListener) {
        fm ?: return
        // A new dialog on each call; the user's choice goes to listener.
        DialogChoiceAdOrVip().apply { setListener(listener) }.show(fm)
    }

    @JvmStatic
    fun isNeedToShowDialog(fm: FragmentManager?, listener: IVIPOnItemClickInterface) {
        // Adapts the plain interface to the dialog's listener and passes the chosen type through
        // unchanged.
        isNeedToShowDialog(fm, DialogChoiceAdOrVip.InterFaceVipOrAdListener { listener.onItemClick(it) })
    }

    /**
     * 广告加载失败时提示开通会员
     */
    @JvmStatic
    fun toVipTips(fm: FragmentManager?) {
        fm ?: return
        // The positive button routes to the membership page; the negative button does nothing
        // here.
        TipsDialogFragment().apply {
            setData("广告加载失败，开通会员即可免广告使用全部功能")
            setSureContent("开通会员")
            setOnMessageDialogListener(object : TipsDialogFragment.OnMessageDialogListener {
                override fun setPositiveButton() {
                    aRouter("/usermodule/route/USER_VIP_ACTIVITY")
                }

                override fun setNegativeButton() {}
            })
        }.show(fm)
    }

    /**
     * Lets callers pass this interface instead of the dialog's own listener type.
     */
    interface IVIPOnItemClickInterface {
        fun onItemClick(type: Int)
    }
}
