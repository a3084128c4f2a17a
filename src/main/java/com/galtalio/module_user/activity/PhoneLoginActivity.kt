/*
 * Runs the phone sign-in screen, offering three ways in: carrier one-key login, SMS code with a
 * picture-verification step, and WeChat. Every route is gated by an agreement checkbox held only
 * in memory. The one-key and SMS routes both send a login request whose reply is a token; the
 * token is stored and then getUserInfo fetches the profile. Success posts LOGIN_SUCCESS on
 * EventBus, and this screen's own subscriber then closes the carrier authorisation page and
 * finishes. The bus registration made in initView must be paired with the unregistration in
 * onDestroy.
 */
package com.galtalio.module_user.activity

import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.content.Intent
import cn.fly.verify.FlyVerify
import cn.fly.verify.GetTokenCallback
import cn.fly.verify.PreVerifyCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.tooltip.toast
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_net.observer.AndroidObservable
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.color
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.span
import com.jalvivan.libbasecoreui.mvvm.extensions.textChangListener
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.mvvm.utils.WeChatUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.LayoutActivityPhoneLoginBinding
import com.galtalio.module_user.model.LoginViewModel
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path by which other modules open this screen.
 */
@Route(path = "/usermodule/route/PHONE_LOGIN")
class PhoneLoginActivity : BaseActivity<LoginViewModel, LayoutActivityPhoneLoginBinding>() {

    /**
     * Agreement flag; it starts false on every launch, and every login path and onPwdSet check it
     * first.
     */
    private var isCheck = false
    /**
     * Read once from MMKV when the activity is constructed; preVerify results change only this
     * field, and nothing here writes the value back.
     */
    private var isInitSuccess = MmkvUtils.get("ONE_KEY_LOGIN_INIT", false)

    /**
     * Builds the UI, wires every click handler, and ends by starting one-key login silently.
     */
    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)

        // Subscribes this activity to EventBus so that event() receives login, register and WeChat
        // signals.
        registerEvent()
        binding.setView(this)

        // isCheck is still false here, so the checkbox always starts unselected.
        binding.ivCheck.isSelected = checkAgree()
        // Ranges are end-exclusive character indices into the sentence: 23 until 31 covers
        // 《用户许可协议》 including both brackets, and 32 until 40 covers 《隐私保护指引》. The same ranges are
        // reused by the two ClickableSpans below, so editing the text means updating all three
        // places.
        var string = span(color(R.color.blue_11), "首次登录会自动创建新账号，且代表你已阅读并同意《用户许可协议》和《隐私保护指引》", 23 to 31, 32 to 40)
        // Opens the user agreement page; updateDrawState removes the default link underline.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyWebActivity.start(this@PhoneLoginActivity, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyWebActivity.start(this@PhoneLoginActivity, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = string

        binding.ivClean.onClick { binding.etInputPhone.text.clear() }
        binding.tvBaNum.onClick { PrivacyWebActivity.start(this@PhoneLoginActivity, PrivacyConstantsUtils.ProtocolType.BEI_AN) }
        // Shows the clear icon only while the phone field holds text.
        binding.etInputPhone.textChangListener({
            if (it.empty()) {
                binding.ivClean.toGONE()
            } else {
                binding.ivClean.toVISIBLE()
            }
        })
        // Enables login from four characters of code onward: "123" keeps the button disabled with
        // the grey background, "1234" enables it.
        binding.etInputCode.textChangListener({
            if (it.length >= 4){
                binding.btLogin.isEnabled = true
                binding.btLogin.setBackgroundResource(R.drawable.shape_round_login_consent)
            }else{
                binding.btLogin.isEnabled = false
                binding.btLogin.setBackgroundResource(R.drawable.shape_round_login_bg)
            }
        })
        binding.ivBack.onClick { finish() }
        binding.btLogin.onClick {
            login()
        }
        binding.containerWx.onClick { onWxLogin() }
        // Switches to LoginActivity and finishes this screen, so Back does not return here.
        binding.containerOther.onClick {
            startActivity(Intent(this@PhoneLoginActivity, LoginActivity::class.java))
            finish()
        }

        binding.tvVerifyCode.onClick { sendCode() }

        // Passing true means a failed pre-verify shows a toast; the silent start in initView
        // passes false.
        binding.containerOneKey.onClick {
            initOneKey(true)
        }

        // Runs on every open: if pre-verify succeeds or was cached as successful, the carrier
        // authorisation page is launched straight away.
        initOneKey(false)
    }

    private fun onInitSuccess() {
        FlyVerify.setAdapterClass(MyLoginAdapter::class.java)
        // With auto-finish off, every outcome must close the authorisation page itself, hence the
        // finishOAuthPage calls in each callback and in event().
        FlyVerify.autoFinishOAuthPage(false);
        if (FlyVerify.isVerifySupport()) {
            verify();
        } else {
            ToastUtils.showShort("当前环境不支持一键登录")
            FlyVerify.finishOAuthPage()
        }
    }

    /**
     * 一键登录
     */
    private fun verify() {
        // The first lambda receives page events and shows their message as a toast; the token
        // arrives in GetTokenCallback.
        FlyVerify.verify({ code, msg ->
            ToastUtils.showShort(msg)
            Logger.e("pageCallback: $code--$msg")
        }, object : GetTokenCallback {
            // The carrier result is forwarded to the backend, which exchanges it for a session
            // token.
            override fun onComplete(verifyResult: VerifyResult) {
                //结束授权页
                FlyVerify.finishOAuthPage();
                //处理一键登录返回结果运营商给的token、opToken
                val operator = verifyResult.operator
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                    val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                    StrictMode.setThreadPolicy(policy)
                }

                Logger.e("operator: $operator")
                // Login fields for the one-key path, sent wrapped under the "param" key as the SMS
                // path does; type 1 is also used there.
                val map: MutableMap<String, Any> = HashMap()
                map["mobToken"] = verifyResult.token
                map["opToken"] = verifyResult.opToken
                map["operator"] = verifyResult.operator
                map["type"] = 1
                map["appId"] = "YOUR_APP_ID"
                map["unionId"] = AppConfigInfo.UNIQUE_ID
                map["unionInfo"] = AppConfigInfo.UNIQUE_ID
                map["channel"] = ChannelUtils.getLoginChannel()
                map["mac"] = DeviceUtils.getMacAddress()
                map["appVersion"] = AppConfigInfo.VERSION_CODE
                // On success the returned token is stored before getUserInfo, because the profile
                // request follows it.
                mViewModel.request({
                    mViewModel.mRepository.getUserLogin(mapOf("param" to map))
                }, {
                    //保存token
                    UserInfoUtils.getInstance().token = it
                    getUserInfo()
                })
            }

            // Closes the authorisation page so the user can fall back to SMS or WeChat on this
            // screen.
            override fun onFailure(e: VerifyException) {
                FlyVerify.finishOAuthPage()
                ToastUtils.showShort("一键登录失败,请尝试使用其他登录方式")
            }
        })
    }

    /**
     * Skips preVerify when a previous success is cached in isInitSuccess.
     */
    private fun initOneKey(isFromClick: Boolean) {
        if (isInitSuccess) {
            onInitSuccess()
        } else {
            FlyVerify.preVerify(object : PreVerifyCallback {
                override fun onComplete(p0: Void?) {
                    isInitSuccess = true
                    onInitSuccess()
                }
                // Resets the flag so the next tap runs preVerify again.
                override fun onFailure(e: VerifyException) {
                    isInitSuccess = false
                    Log.e("TAG", "preVerify failed", e)
                    if (isFromClick) ToastUtils.showShort("预登录失败,您当前设备环境不支持手机号一键登录,请检查设备环境或者使用其他方式登录")
                    FlyVerify.finishOAuthPage()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in initView so the bus stops delivering to a destroyed
        // activity.
        unregisterEvent()
    }

    override fun initData() {

    }

    /**
     * Validates the phone number, then opens the picture-verification dialog; the countdown starts
     * only when the dialog confirms.
     */
    private fun sendCode() {
        //发送验证码
        val number = binding.etInputPhone.text.toString().trim()
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        // Accepts only an 11-character number starting with "1"; "2" followed by ten digits or a
        // 10-character "1…" string is rejected.
        if (!number.startsWith("1") || number.length != 11) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        KeyboardUtils.hideSoftInput(this) //隐藏键盘
        val fragment = PicVerifyCodeDialog()
        fragment.setmPhoneNum(number)
        fragment.setDialogButtonListener(object : DialogButtonListener {
            override fun onConfirm() {
                startCountDownTime()
            }

            // Cancelling leaves the send button enabled with no countdown.
            override fun onCancel() {
            }
        })
        fragment.show(supportFragmentManager)
    }

    /**
     * Disables the send button for 60 ticks, showing each remaining value, then restores the
     * label.
     */
    private fun startCountDownTime() {
        //验证码倒计时
        // Tied to this screen: the countdown ends when it is destroyed.
        AndroidObservable(TimerUtils.countdown(60)).with(this).subscribe(object : CommonObserver<Int>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                binding.tvVerifyCode.isEnabled = false
            }

            override fun onNext(integer: Int) {
                super.onNext(integer)
                binding.tvVerifyCode.text = "$integer"
            }

            // Re-enables the button and resets its text so a new code can be requested.
            override fun onComplete() {
                super.onComplete()
                binding.tvVerifyCode.isEnabled = true
                binding.tvVerifyCode.text = "获取验证码"
            }
        })
    }

    /**
     * Checks agreement first, then that both fields are non-empty; code length is already gated by
     * the button's enabled state.
     */
    private fun login() {
        KeyboardUtils.hideSoftInput(this) //隐藏键盘
        if (!checkAgree()) {
            toast("请先阅读并同意相关协议")
            return
        }

        val number = binding.etInputPhone.text.toString().trim()
        val code = binding.etInputCode.text.toString().trim()
        if (TextUtils.isEmpty(number)) {
            toast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }
        // Same login endpoint as one-key login, but sending the phone number and the SMS code as
        // account and verifyCode.
        mViewModel.request({
            mViewModel.mRepository.getUserLogin(mapOf("param" to mapOf(
                "account" to number, "verifyCode" to code,"type" to 1,"appId" to "YOUR_APP_ID","appVersion" to AppConfigInfo.VERSION_CODE,"unionId" to AppConfigInfo.UNIQUE_ID,"unionInfo" to AppConfigInfo.UNIQUE_ID,"channel" to ChannelUtils.getLoginChannel()))
            )
        }, {
            //保存token
            UserInfoUtils.getInstance().token = it
            getUserInfo()
        }, {
            // Shows the server's message on failure; the screen stays open for another try.
            toast(it.msg)
        })
    }

    /**
     * 设置密码跳转
     */
    private fun onPwdSet() {
        // Same agreement gate as the other entry points.
        if (!checkAgree()) {
            toast("请先阅读并同意相关协议")
            return
        }
        startActivity(Intent(this,PwdSetActivity::class.java))
    }


    /**
     * 微信登录
     */
    private fun onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议")
            return
        }
        // Checks the WeChat client is installed before handing off to WeChatUtils.
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！")
            return
        }
        WeChatUtils.weChatLogin(this)
    }

    /**
     * Shared final step for both token-based logins; it runs only after a token has been stored.
     */
    internal fun getUserInfo() {
        mViewModel.request({
            mViewModel.mRepository.getUserInfo()
        }, { it: UserInfoBean? ->
            //清空保存的密码
            MmkvUtils.save("user_pwd", "")
            // The profile is kept both in memory and on local storage.
            UserInfoUtils.getInstance().setUserInfo(it)
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            // Receivers, including this activity's event(), react to login completion; finish()
            // below then closes this screen.
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            finish()
        }, {
            toast(it.msg)
        })
    }

    /** 隐私权限 */
    private fun checkAgree() = isCheck

    private fun saveAgreeStatus(agree: Boolean) {
        isCheck = !isCheck
    }

    /**
     * Toggles the agreement flag and mirrors it on the checkbox icon.
     */
    fun onCheck() {
        saveAgreeStatus(!checkAgree())
        binding.ivCheck.isSelected = checkAgree()
    }

    /**
     * Runs on the main thread, so finish() and UI calls are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            finish()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            // Also closes any open carrier authorisation page before leaving.
            FlyVerify.finishOAuthPage()
            finish()
        }
        if (eventBusEntity.code == EventBusConstants.ON_WX_LOGIN){
            // Starts WeChat login directly, without the agreement and install checks that
            // onWxLogin performs.
            WeChatUtils.weChatLogin(this)
        }


    }
}
