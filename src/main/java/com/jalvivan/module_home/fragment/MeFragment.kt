/*
 * Builds the user's "me" page: a profile and membership header, a settings list, an optional
 * banner ad and a recommended-app card. Refreshes go one way: onResume and the event-bus handlers
 * call mViewModel.getProList(), and the observer set in createObserve passes the first prop item,
 * or null, to initUserInfo. initUserInfo redraws the header from UserInfoUtils and from values
 * kept in MmkvUtils. initView wires every click and registers for events, and onDestroy
 * unregisters them, so the two calls bracket the fragment's whole life rather than its view's.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_data.entity.eventbus.WeChatLoginEvent
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.ui.AboutUsActivity
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.ui.PrivacyV3WebActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.DataBindingUtils
import com.jalvivan.libbasecoreui.utils.MarketUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.QuickClickUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutFragmentMeBinding
import com.jalvivan.module_home.viewmodel.MeViewModel
import com.wellemex.libdatarepository.bean.PropBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<MeViewModel, LayoutFragmentMeBinding>(), View.OnClickListener {
    /**
     * MMKV key for the recommend toggle; every read here defaults to true when nothing is stored.
     */
    val RECOMMEND_SWITCH = "recommend_switch"

    /**
     * The lazy delegate inflates once per fragment instance, and JvmName renames the generated
     * getter so it does not clash on the JVM with the getBinding() override below.
     */
    @get:JvmName("viewBinding") private val binding: LayoutFragmentMeBinding by lazy { LayoutFragmentMeBinding.inflate(layoutInflater) }
    override fun getBinding(): LayoutFragmentMeBinding = binding

    override fun isLoading(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Without ads the container is hidden so the reserved banner area takes no space.
        if (isShowAd()) {
            AdShowUtils.getInstance().onLoadBannerAd(
                activity,
                "YOUR_BANNER_PLACEMENT_ID",
                "ad_banner_mine",
                300,
                75f,
                binding.layoutItemMe.flAdMine,
            )
        } else {
            binding.layoutItemMe.flAdMine.visibility = View.GONE
        }
        // Runs on every resume so the header also picks up login or membership changes made on
        // other screens.
        mViewModel.getProList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same isShowAd check and the same "ad_banner_mine" key as onResume; the two must
        // match for the banner loaded there to be released.
        if (isShowAd()) {
            AdShowUtils.getInstance().toDestoryBanner("ad_banner_mine")
        }
    }

    override fun initView() {
        // Paired with unregisterEvent in onDestroy, not onDestroyView, so events still arrive
        // while the view is gone.
        registerEvent()
        binding.ivUser.setOnClickListener(this)
        binding.tvUser.setOnClickListener(this)
        binding.ivVip.setOnClickListener(this)
        binding.layoutItemMe.llProblem.setOnClickListener(this)
        binding.layoutItemMe.llFeedback.setOnClickListener(this)
        binding.layoutItemMe.llAgreement.setOnClickListener(this)
        binding.layoutItemMe.llPrivate.setOnClickListener(this)
        binding.layoutItemMe.llAbout.setOnClickListener(this)
        binding.layoutItemMe.llKf.setOnClickListener(this)
        binding.layoutItemMe.llMoreSetting.setOnClickListener(this)
        // Read once only to set the initial checked state.
        var switchOn = MmkvUtils.get(RECOMMEND_SWITCH, true)
        binding.layoutItemMe.toggleButtonLingsheng.isChecked = switchOn
        binding.layoutItemMe.toggleButtonLingsheng.setOnClickListener {
            // The listener toggles the stored value, not the view's own checked state, and then
            // forces the view to match: stored true sets the view to unchecked and saves false.
            switchOn = MmkvUtils.get(RECOMMEND_SWITCH, true)
            binding.layoutItemMe.toggleButtonLingsheng.isChecked = !switchOn
            MmkvUtils.save(RECOMMEND_SWITCH, !switchOn)
        }
        // An empty stored package hides the whole card; this value is also captured by the click
        // listener below, so a package saved later is not seen until initView runs again.
        val recommendPackage = MmkvUtils.get("RECOMMAND_APP_PACKAGE", "")
        if (StringUtils.isEmpty(recommendPackage)) {
            binding.flMineAd.visibility = View.GONE
        } else {
            binding.flMineAd.visibility = View.VISIBLE
            // Each stored field replaces the layout's default content only when it is non-empty.
            var recommendImage = MmkvUtils.get("RECOMMAND_APP_IMAGE", "")
            if (!StringUtils.isEmpty(recommendImage)) {
                DataBindingUtils.onDisplayImage2(binding.recommendApp, recommendImage)
            }
            var recommendName = MmkvUtils.get("RECOMMAND_APP_NAME", "")
            if (!StringUtils.isEmpty(recommendName)) {
                binding.tvRecomandName.setText(recommendName)
            }
            var recommendDesc = MmkvUtils.get("RECOMMAND_APP_DESC", "")
            if (!StringUtils.isEmpty(recommendDesc)) {
                binding.tvRecomandDesc.setText(recommendDesc)
            }
        }
        binding.flMineAd.setOnClickListener {
            //防止快速点击
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (!StringUtils.isEmpty(recommendPackage)) {
                // startMarket returning false is treated as having no app market to open, and a
                // toast is shown.
                if (!MarketUtils.getTools().startMarket(requireActivity(), recommendPackage)) {
                    ToastUtils.showShort("当前手机未安装对应的应用市场")
                }
            }
        }
        // Closing only hides the card for this view; nothing is saved, so the card returns on the
        // next initView while a package is still stored.
        binding.ivClose.setOnClickListener {
            binding.flMineAd.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun createObserve() {
        // Only element 0 is used; a null or empty list still redraws the header, with no prop
        // count.
        mViewModel.propListBean.observe(this) {
            initUserInfo(if (!it.isNullOrEmpty()) it[0] else null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These three views share one route, and which screen opens depends on login state.
            R.id.iv_user, R.id.tv_user, R.id.ll_more_setting -> {
                if (UserInfoUtils.getInstance().isLogin) { // 个人信息
                    aRouter("/home/route/PersonalActivity")
                } else { //登录
                    aRouter("/usermodule/route/PHONE_LOGIN")
                }
            }
            R.id.iv_vip -> {
                if (UserInfoUtils.getInstance().isLogin) { // 开通会员
                    aRouter("/usermodule/route/USER_VIP_ACTIVITY")
                } else { //登录
                    aRouter("/usermodule/route/PHONE_LOGIN")
                }
            }
            R.id.ll_problem -> { //常见问题
                PrivacyV3WebActivity.start(this@MeFragment.context, "常见问题", "http://help.example/purchase/Problem.html")
            }
            R.id.ll_feedback -> { //意见反馈
                startActivity(Intent(context, FeedBackActivity::class.java))
            }
            R.id.ll_agreement -> { //用户协议
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }
            R.id.ll_private -> { //隐私政策
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            R.id.ll_about -> { //关于我们
                startActivity(Intent(context, AboutUsActivity::class.java))
            }
            R.id.ll_kf -> {//自定义客服
                // Customer service opens only for logged-in users; others are sent to phone login.
                if (UserInfoUtils.getInstance().isLogin)
                    AppUtil.openCustomerService()
                else
                    aRouter("/usermodule/route/PHONE_LOGIN") //登录
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    private fun initUserInfo(propBean: PropBean?) {
        //加载头像
        if (!TextUtils.isEmpty(MmkvUtils.get("userIcon", ""))) {
            setRoundImage(binding.ivUser, MmkvUtils.get("userIcon", ""))
        }
        //根据支付开关显示会员入口
        if (MmkvUtils.get("key_pay", false)) {
            binding.ivVip.visibility = View.VISIBLE
            binding.tvVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
            binding.tvVip.visibility = View.GONE
        }
        //默认显示
        binding.tvPower.setText("立即购买")
        val userInfoBean = UserInfoUtils.getInstance().userInfo
        //判断用户有没有登录，type=2 为游客
        if (userInfoBean == null) {
            // 未登录
            binding.tvUser.setText("立即登录")
            binding.tvVip.setText("注册立享新用户福利")
            binding.tvVip2.setText("开通会员 享受权益")
            binding.ivUser.setImageResource(R.mipmap.ic_logo1)
            binding.ivVipBs.setImageResource(R.mipmap.icon_me_vip_normal)
        } else {
            //填充文本
            binding.tvVip2.setText("您尚未开通会员")
            binding.ivVipBs.setImageResource(R.mipmap.icon_me_vip_normal)
            binding.ivUser.setImageResource(R.mipmap.ic_logo1)
            // Guests keep the default logo and the login prompt text.
            if ("2" == userInfoBean.type) {
                // 游客显示登录提示
                binding.tvUser.setText("立即登录")
                binding.tvVip.setText("注册立享新用户福利")
            } else {
                // 已登录用户
                if (TextUtils.isEmpty(userInfoBean.nickName)) {
                    binding.tvUser.setText(userInfoBean.account)
                } else {
                    binding.tvUser.setText(userInfoBean.nickName)
                }
                if (!StringUtils.isEmpty(userInfoBean.headImgUrl)) {
                    setRoundImage(binding.ivUser, userInfoBean.headImgUrl)
                }
            }

            //非会员
            if (userInfoBean.level <= 0) {
                binding.tvVip.setText("普通用户")
                if (propBean != null && propBean.number > 0) {
                    binding.ivVipBs.setImageResource(R.mipmap.icon_me_vip_bs)
                    binding.tvVip2.setText("您尚未开通会员\n可还原次数:" + propBean.number)
                }
            } else {
                binding.tvPower.setText("查看权益")
                binding.ivVipBs.setImageResource(R.mipmap.icon_me_vip_bs)
                // Level exactly 9 gets the fixed unlimited text; any other positive level shows
                // dueTime in both text views.
                if (userInfoBean.level == 9) {
                    binding.tvVip.setText("永久会员\n可还原次数:无限次")
                    binding.tvVip2.setText("永久会员\n可还原次数:无限次")
                } else {
                    binding.tvVip.setText("会员到期时间: " + userInfoBean.dueTime + "\n可还原次数:有效期内无限次")
                    binding.tvVip2.setText("会员到期时间: " + userInfoBean.dueTime + "\n可还原次数:有效期内无限次")
                }
            }
        }
    }

    /**
     * Loads the URL into the view with a circular crop, using the view's own context.
     */
    private fun setRoundImage(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(iv)
    }

    /**
     * 监听eventBus传递过来的数据
     * @param eventBusEntity 传过来的对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // All four codes trigger the same refresh; any other code is ignored.
        when (eventBusEntity.code) {
            EventBusConstants.LOGIN_SUCCESS -> { //监听 登录成功
                toGetPropListUserInfo()
            }
            EventBusConstants.LOGIN_OUT -> {
                toGetPropListUserInfo()
            }
            EventBusConstants.UPDATE_USER_INFO -> {
                toGetPropListUserInfo()
            }

            EventBusConstants.TO_FINISH_RUBIKS_CUBE->{
                toGetPropListUserInfo()
            }
        }
    }

    /**
     * 刷新道具列表及用户信息
     */
    private fun toGetPropListUserInfo() {
        //调用viewmodel获取道具列表
        mViewModel.getProList()
    }

    /**
     * eventBus 监听微信登录，更新头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(weChatLoginEvent: WeChatLoginEvent) {
        // Saved first so that later header redraws by initUserInfo reload this icon.
        MmkvUtils.save("userIcon", weChatLoginEvent.userIcon)
        setRoundImage(binding.ivUser, weChatLoginEvent.userIcon)
    }

}
