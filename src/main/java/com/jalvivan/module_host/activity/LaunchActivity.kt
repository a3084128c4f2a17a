/*
 * Runs the launch screen: it starts timing, makes sure the privacy dialog has been accepted, picks
 * a login path from the locally saved user, and then moves on to the main screen. loginType runs
 * either right away, when the MMKV flag says the dialog was accepted before, or from the dialog's
 * confirm button. It calls one of the view model's login methods, and the results come back
 * through the observers set up in createObserve. A token leads to a user-info request, and the
 * stored user info leads to a splash ad or to goMain. An error shows a toast and then calls
 * goMain.
 */
package com.jalvivan.module_host.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.launch.AppStartUtil
import com.jalvivan.libbasecoreui.mvvm.manager.MonitorManager
import com.jalvivan.libbasecoreui.mvvm.utils.TimeComputeUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig
import com.jalvivan.libbasecoreui.utils.WifiProxyUtils
import com.jalvivan.module_host.constants.HostConstants
import com.jalvivan.module_host.databinding.LayoutActivityLaunchBinding
import com.jalvivan.module_host.viewmodel.LaunchViewModel
import com.wellemex.libdatarepository.bean.UserInfoBean

// 登录接口使用的appId
private const val APP_ID = "YOUR_APP_ID"

/**
 * describe: app启动页
 */
class LaunchActivity : BaseActivity<LaunchViewModel, LayoutActivityLaunchBinding>() {

    /**
     * Lazy, so every getBinding call returns the same inflated binding.
     */
    private val viewBinding : LayoutActivityLaunchBinding by lazy { LayoutActivityLaunchBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityLaunchBinding {
        return viewBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the APPLICATION_TIME measurement, then opens LAUNCH_TIME, which the user-info
        // observer reads once login finishes.
        TimeComputeUtils.instance.getTimeCalculate("APPLICATION_TIME")
        TimeComputeUtils.instance.beginTimeCalculate(HostConstants.LAUNCH_TIME)
        MonitorManager.getInstance().injection()

        // If this activity is not the root of its task, something already sits below it, so it
        // finishes without starting the dialog or the login flow.
        if(!isTaskRoot){
            finish()
            return
        }

        // check throws IllegalStateException when APP_ID is empty, so startup stops before any
        // login request can send it.
        check(!empty(APP_ID)) {
            RuntimeException("请填写appId!")
        }

        // This is only a warning, and startup goes on.
        if (WifiProxyUtils.isWifiProxy()){
            ToastUtils.showShort("请检查网络连接后重试")
        }
    }

    override fun initData() {
        // 显示弹框
        showDialog()
    }

    override fun createObserve() {
        // A token marks the user as logged in and is stored before getUserInfo runs, so that
        // request can use it.
        mViewModel.mTokenData.observe(this){
            MonitorManager.getInstance().setMIsLogin(true)
            UserInfoUtils.getInstance().setToken(it)
            mViewModel.getUserInfo()
        }
        // Errors from any of the view model's requests still go to the main screen, so a failed
        // login does not leave the user stuck on the launch screen.
        mViewModel.mError.observe(this){
            ToastUtils.showShort(it)
            goMain()
        }
        mViewModel.mUserInfoData.observe(this){
            UserInfoUtils.getInstance().setUserInfo(it)
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            TimeComputeUtils.instance.getTimeCalculate(HostConstants.LAUNCH_TIME)
            if (isShowAd()){
                // post waits until the container is attached. The ad is then requested 800 ms
                // later, and its callback calls goMain.
                getBinding().splashAdContainer.post { Handler(Looper.getMainLooper()).postDelayed({ AdShowUtils.getInstance().toShowSplashAd(this, "b66a0b781eca63", getBinding().splashAdContainer) {
                    goMain()
                }}, 800) }
            }else{
                goMain()
            }
        }
    }

    /**
     * 弹框提示
     */
    private fun showDialog(){
        // When the saved flag is true, the dialog is skipped and login starts at once.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, false)) {
            MonitorManager.getInstance().setMIsLoadPrivacyDialog(true)
            loginType()
        } else {
            MonitorManager.getInstance().setMPrivacyDialog(true)
            val dialog = PrivacyDialogBuilder.create(this)
                .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                .setReplayAppName(AppConfigInfo.APP_NAME)
                .setCustomJump(false)
                .setPrivacyDialogListener(object : PrivacyDialogConfig.PrivacyDialogListener {
                    override fun clickPrivacyText() {

                    }

                    override fun clickAgreementText() {

                    }

                    override fun cancel() {
                        finish()
                    }

                    override fun confirm() {
                        MonitorManager.getInstance().setMIsAgree(true)
                        // Work that depends on privacy consent starts here, before the login
                        // request.
                        AppStartUtil.getInstance().startInvolvesPrivacyTask()
                        loginType()
                    }

                })
                .build()
            // Not cancelable, so the dialog can only close through its buttons: cancel finishes
            // the activity and confirm continues to login.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * 登录类型
     */
    private fun loginType(){
        var type = ""
        // localUser is null when there is no saved user or the saved user has no type, and both
        // cases go to guest login.
        val localUser = if (UserInfoUtils.getInstance().getLocalUserInfo() == null || UserInfoUtils.getInstance().getLocalUserInfo().type == null){
            null
        }else{
            UserInfoUtils.getInstance().getLocalUserInfo()
        }

        localUser?.also {
            type = it.type
        }?: run {
            MonitorManager.getInstance().setMLoginType("游客登录")
            type = "游客"
        }

        // For example, a saved type "1" records the verification-code label and calls phoneLogin,
        // while a type such as "5" falls to the else branch and logs in as a guest.
        when (type) {
            "游客" -> {
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID, "")
            }
            "0" -> {
                MonitorManager.getInstance().setMLoginType("账号密码登录")
                // type is "0" only when it came from localUser, so localUser is non-null here.
                phoneLogin(localUser!!)
            }
            "1" -> {
                MonitorManager.getInstance().setMLoginType("验证码登录")
                phoneLogin(localUser!!)
            }
            "3" -> {
                MonitorManager.getInstance().setMLoginType("微信登录")
                // A type "3" user with an empty unionInfo falls back to guest login. Otherwise
                // unionInfo is sent along with unionIdTo, or "" when unionIdTo is null.
                if (empty(localUser!!.unionInfo)) {
                    mViewModel.login("2", AppConfigInfo.UNIQUE_ID, "")
                }else{
                    mViewModel.login(type, localUser.unionInfo, localUser.unionIdTo ?: "")
                }
            }
            else ->{
                MonitorManager.getInstance().setMLoginType("游客登录")
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID, "")
            }
        }
    }

    /**
     * 账号密码登录或验证码登录
     */
    private fun phoneLogin(bean: UserInfoBean){
        // A non-empty password saved under "user_pwd" selects password login. Without one, the
        // saved account is used for authLogin, or guest login runs if there is no account.
        val pwd = MmkvUtils.get("user_pwd", "")
        if (empty(pwd)){
            // 密码不存在
            if (!TextUtils.isEmpty(bean.account)){
                // 账号不为空
                mViewModel.authLogin("1", bean.account)
            }else{
                // 没有账号走游客登录
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID, "")
            }
        }else{
            // 密码存在表名是账号密码登录
            val params = mapOf(
                "account" to bean.account,
                "password" to pwd,
                "type" to 0,
                "appId" to APP_ID,
                "unionId" to AppConfigInfo.UNIQUE_ID,
                "unionInfo" to AppConfigInfo.UNIQUE_ID,
                "appVersion" to AppConfigInfo.VERSION_CODE,
                "channel" to ChannelUtils.getLoginChannel()
            )
            mViewModel.phoneLogin(params)
        }
    }

    /**
     * 跳转主界面
     */
    private fun goMain(){
        // finish runs after routing, so pressing back on the main screen does not return to this
        // screen.
        MonitorManager.getInstance().close()
        aRouter("/route/common/MainActivity")
        finish()
    }

    override fun isLoading(): Boolean {
        return false
    }
}
