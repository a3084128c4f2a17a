/*
 * Profile screen that shows the current user's name, avatar and membership text and offers logout,
 * account deletion and phone binding. Logout clears the stored login state, then calls the view
 * model's login(). Its token emission triggers getUserInfo, and the arriving user info is saved,
 * broadcast as LOGIN_SUCCESS over EventBus and closes the screen. The activity stays registered on
 * EventBus from initView until onDestroy, so event() can refresh the bound-phone label when a bind
 * or change-bind event is posted.
 */
package com.jalvivan.module_home.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityPersonalBinding
import com.jalvivan.module_home.viewmodel.PersonalViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/route/PersonalActivity")
class PersonalActivity : BaseActivity<PersonalViewModel, LayoutActivityPersonalBinding>() {
    private val viewBinding by lazy {
        LayoutActivityPersonalBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        // Must stay paired with unregisterEvent in onDestroy; event() only receives posts while
        // registered.
        registerEvent()
        binding.ivBack.onClick {
            finish()
        }
        binding.layoutItemPersonal.llLogout.onClick {
            onLogout()
        }
        binding.layoutItemPersonal.llCancel.onClick {
            onDeleteAccount()
        }
        binding.layoutItemPersonal.rlBinder.onClick {
            // Navigation to the binding screen happens only when PublicFunction.checkLogin()
            // returns true.
            if (PublicFunction.checkLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_BIND").navigation()
            }
        }
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    override fun createObserve() {
        // In this class login() is called only from onLogout, so a token emission is treated as
        // the logout finishing: the new token is stored and user info is refetched; the screen
        // closes once that info has come.
        mViewModel.mUserTokenData.observe(this) {
            UserInfoUtils.getInstance().token = it
            mViewModel.getUserInfo()
        }
        mViewModel.mUserInfoData.observe(this) {
            UserInfoUtils.getInstance().userInfo = it
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
            ToastUtils.showShort("退出成功")
            finish()
        }
    }

    private fun onLogout() {
        // Type "2" accounts are refused with a toast and nothing is cleared. Type "3" accounts
        // also drop the WeChat account held by ShareSDK before the shared clearing steps run. Any
        // other type goes straight to clearing.
        if (UserInfoUtils.getInstance().isLogin) {
            val userInfo = UserInfoUtils.getInstance().userInfo
            //游客
            if ("2" == userInfo.type) {
                ToastUtils.showShort("您当前是游客账号,无需退出登录")
                return
            } else if ("3" == userInfo.type) {
                val plat = ShareSDK.getPlatform(Wechat.NAME)
                plat.removeAccount(true)
            }
            // Login info, token and the saved "user_pwd" are all wiped before login() runs, so
            // that call starts from an empty session.
            UserInfoUtils.getInstance().clearLoginInfo()
            UserInfoUtils.getInstance().token = ""
            MmkvUtils.save("user_pwd", "")
            // No toast or finish happens here; both wait until the token and then the user info
            // arrive in createObserve.
            mViewModel.login()
        } else {
            ToastUtils.showShort("您还未登录")
        }
    }

    /**
     * The checks run inside the dialog callback, so login state and phone are read when the user
     * confirms, not when the dialog opens. A logged-in user with a phone goes to the
     * delete-account screen with phone and id. Without a phone, a guest gets a toast and any other
     * type is simply logged out.
     */
    private fun onDeleteAccount() {
        val dialogFragment = CloseAccountDialogFragment()
        dialogFragment.setOnCallBack {
            if (UserInfoUtils.getInstance().isLogin) {
                if (TextUtils.isEmpty(UserInfoUtils.getInstance().userInfo.phone)) {
                    if ("2" == UserInfoUtils.getInstance().userInfo.type) {
                        ToastUtils.showShort("您当前是游客账号,无须注销")
                    } else {
                        onLogout()
                    }
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").withString("phone", UserInfoUtils.getInstance().userInfo.phone)
                        .withString("id", UserInfoUtils.getInstance().userInfo.id).navigation()
                }
            } else {
                ToastUtils.showShort("您还未登录")
            }
        }
        dialogFragment.show(supportFragmentManager)
    }

    private fun initUserInfo() {
        // A non-empty cached "userIcon" is loaded first; the branches below may still set the
        // default icon on the same view.
        if (!TextUtils.isEmpty(MmkvUtils.get("userIcon", ""))) {
            setRoundImage(binding.ivUser, MmkvUtils.get("userIcon", ""))
        }
        val userInfo = UserInfoUtils.getInstance().userInfo
        // With no user info, the screen shows the default icon and a not-logged-in label.
        if (userInfo == null) {
            binding.tvUser.text = "未登录"
            binding.ivUser.setImageResource(R.mipmap.ic_me_user)
        } else {
            //游客
            if ("2" == userInfo.type) {
                binding.tvUser.text = "游客账号"
                binding.ivUser.setImageResource(R.mipmap.ic_me_user)
            } else {
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    binding.ivUser.setImageResource(R.mipmap.ic_me_user)
                    binding.tvUser.text = userInfo.account
                } else {
                    binding.tvUser.text = userInfo.nickName
                }
            }
            // Example: level 0 or -1 shows the ordinary-user text, level 9 shows the
            // permanent-member text, and level 3 shows the expiry prefix followed by dueTime.
            if (userInfo.level <= 0) {
                binding.tvVip.text = "普通用户"
            } else if (userInfo.level == 9) {
                binding.tvVip.text = "永久会员"
            } else {
                binding.tvVip.text = "会员到期时间: " + userInfo.dueTime
            }
        }
        // Runs last, so whenever isLogin is false it overrides both labels, even if userInfo was
        // present and filled them above.
        if (!UserInfoUtils.getInstance().isLogin) {
            binding.tvVip.text = getString(R.string.me_vip)
            binding.tvUser.text = getString(R.string.me_no_login)
        }
    }

    private fun setRoundImage(iv: ImageView, url: String) {
        // CircleCrop draws the avatar as a circle.
        Glide.with(iv.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(iv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Only the bind and change-bind codes are handled. If the stored phone is empty, the label
        // keeps its previous text.
        if (eventBusEntity.code == EventBusConstants.BIND_USER_PHONE_SUCCESS || eventBusEntity.code == EventBusConstants.CHANGE_BIND_SUCCESS) {
            val phone = UserInfoUtils.getInstance().userInfo.phone
            if (!TextUtils.isEmpty(phone)) {
                binding.layoutItemPersonal.tvUserBind.text = phone
                binding.layoutItemPersonal.tvUserBind.setTextColor(Color.parseColor("#80000000"))
            }
        }
    }

    override fun getBinding(): LayoutActivityPersonalBinding {
        return viewBinding
    }

    override fun isLoading(): Boolean {
        return true
    }
}
