package com.galtalio.module_user.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.NumsUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.RxTextTool;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.databinding.LayoutItemGoodsBinding;
import com.galtalio.module_user.dialog.PayScanCodeDialog;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.PropBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Membership purchase screen: it lists the goods horizontally and tracks one selected item and one
 * payment method. It starts an order through the view model and then hands off to WeChat, Alipay
 * or a QR-code dialog. After a payment it refreshes the user and prop data; the VipView callbacks
 * and EventBus events drive these steps.
 */
@Route(path = "/usermodule/route/USER_VIP_ACTIVITY")
@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, ActivityVipBinding> implements VipView, BaseBindingItemPresenter<GoodsBean> {

    /**
     * Created in initView with no data; returnMemberLevel fills it, and onItemClick redraws it
     * after the selection changes.
     */
    private SingleTypeBindingAdapter adapter;
    /**
     * The currently selected goods item. It stays null until a non-empty list arrives, and while
     * it is null the pay button keeps its default text and onPay returns without any message.
     */
    GoodsBean goodsBean;
    List<GoodsBean> list;
    /**
     * This default matches the WeChat selection that toSelectModel makes in initView; onWxPay,
     * onZfbPay and onScanCode overwrite it, and onPay and returnPayOrder branch on it.
     */
    private String recAccount = "213";  //  微信支付-213   //  支付宝支付-212   //  微信支付(Native)-scan_code
    /**
     * Holds the most recent order from returnPayOrder; toQueryVipStatus needs it and does nothing
     * while it is null.
     */
    private OrderBean mOrderBean;
    private UserInfoBean mUserInfoBean;
    private UserInfoBean userInfo;
    /**
     * Starts false, so the user must tap the agreement checkbox once before onPay lets a payment
     * start.
     */
    private boolean isCheckGmxz;//  是否同意会员规则
    /**
     * Gate against repeated status queries: the PAY_SUCCESS event clears it before querying, and
     * only returnUserInfo sets it back to true.
     */
    private boolean isPaySuccess = true;
    /**
     * Reset for each new order and set by payment results; returnUserInfo shows the bind-phone tip
     * only while it is true.
     */
    private boolean isAlreadyPaySuccess = false;//   是否已经支付成功
    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.transparent, false);
        mBinding.setView(this);
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
        // A cached avatar path is shown first; initUserInfo later replaces it with headImgUrl when
        // the server data has one.
        String userIcon = MmkvUtils.get("userIcon", null);
        if (!TextUtils.isEmpty(userIcon)) {
            setRoundImage(mBinding.ivUser, userIcon);
        }

        UserInfoBean data = UserInfoUtils.getInstance().getUserInfo();
        userInfo = data;
        mBinding.setData(data);
        // With an empty nickname, the account string is shown in its place.
        if (TextUtils.isEmpty(data.nickName)) {
            mBinding.tvUser.setText(data.account);
        } else {
            mBinding.tvUser.setText(data.nickName);
        }
        final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The list is null here; returnMemberLevel fills it once the memberLevel request below
        // answers.
        adapter = new SingleTypeBindingAdapter(this, null, R.layout.layout_item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, LayoutItemGoodsBinding>() {
            @Override
            public void decorator(LayoutItemGoodsBinding dataBinding, int position, int itemType, GoodsBean data) {
                // Prices are divided by 100.00 for display, so originalPrice 9900 becomes the
                // double 99.0 and the label reads "原价: 99.0". The label is struck through across
                // its whole length.
                String originalPrice = "原价: " + data.originalPrice / 100.00;
                SpannableString spannableString = new SpannableString(originalPrice);
                spannableString.setSpan(strikethroughSpan, 0, originalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                dataBinding.tvOriginalPrice.setText(spannableString);
            }
        });
        // Marks WeChat as the selected method on screen before the goods are loaded; toSelectModel
        // below makes the same selection and sets the matching recAccount.
        mBinding.layoutItemWechatPayment.cb.setSelected(true);
        mBinding.recyclerView.setAdapter(adapter);
        mViewModel.memberLevel();
        // Without LinkMovementMethod the ClickableSpan attached below would be drawn but would not
        // react to taps.
        mBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan1 =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //协议
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only underline is turned on here; the default text colour of the link is not
                // applied.
                ds.setUnderlineText(true);
            }
        };
        RxTextTool.getBuilder("开通前请阅读")
                .append("《会员服务协议》").setClickSpan(clickableSpan1)
                .into(mBinding.tvDesc);
        // Sets recAccount to the WeChat code so that it matches the preselected checkbox.
        toSelectModel();
        mViewModel.getPropList(false);
    }

    /**
     * Fills the header from bean and picks the line about remaining restores. A bean with level 0
     * or less gets a count line only when propBean has a positive number; otherwise the text stays
     * unchanged. Level 9 shows unlimited use, and any other positive level shows dueTime. A null
     * bean changes nothing.
     */
    private void initUserInfo(UserInfoBean bean, PropBean propBean) {
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.headImgUrl)) {
                Glide.with(this).load(bean.headImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivUser);
            }
            if (!StringUtils.isEmpty(bean.nickName)) {
                mBinding.tvUser.setText(bean.nickName);
            } else {
                mBinding.tvUser.setText(bean.account);
            }

            if (bean.level <= 0) {
                if (propBean != null && propBean.number > 0) {
                    mBinding.tvVipIntroduce.setText("您尚未开通会员\n可还原次数:" + propBean.number);
                }
            } else {
                if (bean.level == 9) {
                    mBinding.tvVipIntroduce.setText("永久会员\n可还原次数:无限次");
                } else {
                    mBinding.tvVipIntroduce.setText("会员到期时间: " + bean.dueTime + "\n可还原次数:有效期内无限次");

                }
            }

        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Each new prop list sets the header again; only the first element is used, and it is null
        // for an empty or null list.
        mViewModel.proListBeanLiveData.observe(this, new Observer<List<PropBean>>() {
            @Override
            public void onChanged(List<PropBean> propBeans) {
                PropBean propBean = null;
                if (propBeans != null && !propBeans.isEmpty()) {
                    propBean = propBeans.get(0);
                }

                // Reads the locally stored user, which returnUserInfo writes before it asks for
                // the prop list again.
                UserInfoBean bean = UserInfoUtils.getInstance().getLocalUserInfo();
                initUserInfo(bean, propBean);
            }
        });
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> list) {
        // An empty list changes nothing, so goodsBean stays null. Otherwise the first item becomes
        // the selection, both in its isSelect flag and in goodsBean, before the adapter and the
        // button text are refreshed.
        if (list.size() > 0) {
            list.get(0).isSelect = true;
            this.list = list;
            goodsBean = list.get(0);
            adapter.refresh(list);
            toSetButtonText();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    private void toSetButtonText() {
        if (goodsBean == null) {
            mBinding.btOpen.setText("立即开通");
        } else {
            // Builds text such as "开通" plus the name, then "· ￥" plus the price string that
            // NumsUtils makes from the raw price.
            mBinding.btOpen.setText("开通" + goodsBean.name + "· ￥" + NumsUtils.getPriceStr(goodsBean.price));
        }
    }

    /**
     * Toggles the agreement flag and mirrors it in the checkbox's selected state.
     */
    public void onCheckGmxz() {
        isCheckGmxz = !isCheckGmxz;

        mBinding.ivCheckHyxz.setSelected(isCheckGmxz);
    }

    @Override
    public void returnPayOrder(OrderBean orderBean, Map<String, Object> paramsMap) {
        // Clears any earlier success, so that a new order starts with no payment recorded.
        isAlreadyPaySuccess = false;
        mOrderBean = orderBean;
        // For the WeChat and Alipay codes the server's payerType chooses the SDK, and any other
        // payerType starts nothing. The scan_code method shows a dialog built from the order id,
        // the request parameters and the base64 QR image.
        if (!recAccount.equals("scan_code")) {  //  不是微信支付(Native)
            if ("ALI".equals(orderBean.payerType)) {
                zfbPay(orderBean);
            } else if ("WX".equals(orderBean.payerType)) {
                wxPay(orderBean);
            }
        } else {
            PayScanCodeDialog dialog = new PayScanCodeDialog();
            dialog.setmOrderId(mOrderBean.id);
            dialog.setParamsMap(paramsMap);
            dialog.setBase64ToImage(orderBean.qrCodeBase64);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        // Reopens the gate closed by the PAY_SUCCESS handler, so a later payment can trigger
        // another status query.
        isPaySuccess = true;
        mUserInfoBean = data;
        mBinding.setData(data);
        // The user is stored both in memory and locally, and then UPDATE_USER_INFO is posted for
        // other subscribers.
        UserInfoUtils.getInstance().setUserInfo(data);
        UserInfoUtils.getInstance().saveUserInfoToLocal(data);
        EventEntity eventEntity = new EventEntity(EventBusConstants.UPDATE_USER_INFO);
        EventBus.getDefault().post(eventEntity);
        // The tip only appears when this refresh follows a recorded successful payment.
        if (isAlreadyPaySuccess) {
            toShowVipDilaogTips();
        }
        // Asking for the prop list again fires the observer in initEvent, which redraws the header
        // from the user saved above.
        mViewModel.getPropList(false);
    }

    private void toShowVipDilaogTips() {
        // Shown only to a VIP whose latest user data has an empty phone; the positive button opens
        // the bind-phone route with type "0", and the negative button only closes.
        if (UserInfoUtils.getInstance().isVip()) {
            if (mUserInfoBean != null && TextUtils.isEmpty(mUserInfoBean.phone)) {
                TipsDialogFragment dialogFragment = new TipsDialogFragment();
                dialogFragment.setData("时间太久忘记了会员账号？\n现在就去绑定！");
                dialogFragment.setOnMessageDialogListener(new TipsDialogFragment.OnMessageDialogListener() {
                    @Override
                    public void setPositiveButton() {
                        ARouter.getInstance().build("/usermodule/route/USER_BIND_PHONE")
                                .withString("type", "0")
                                .navigation();
                    }

                    @Override
                    public void setNegativeButton() {

                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onItemClick(int position, GoodsBean data) {
        // Every flag is cleared first so that exactly one item stays selected. refresh() with no
        // argument then redraws the existing list.
        Iterator<GoodsBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            GoodsBean next = iterator.next();
            next.isSelect = false;
        }
        list.get(position).isSelect = true;
        goodsBean = data;
        toSetButtonText();
        adapter.refresh();
    }

    /**
     * Loads the path with a circular crop, using the view's own context so the method can be
     * static.
     */
    public static void setRoundImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    protected void toQueryVipStatus() {
        if (mOrderBean != null && mBinding != null) {
            // Waits 1000 ms before asking the view model for the status of the current order. The
            // check above skips this when no order exists yet or the binding is gone.
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.toQueryVipStatus(mOrderBean.orderId, mBinding);
                }
            }, 1000);
        }
    }

    //  支付宝支付
    private void zfbPay(OrderBean orderBean) {
        AliPayUtils.getInstance().pay(this, orderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // Status "9000" records success, shows "开通成功！" and starts the delayed status
                // query. "6001" shows the cancel toast, and every other status shows the failure
                // toast; both of these clear the success flag.
                if (payResult.getResultStatus().equals("9000")) {
                    isAlreadyPaySuccess = true;
                    ToastUtils.showShort("开通成功！");
                    toQueryVipStatus();
                } else if (payResult.getResultStatus().equals("6001")) {
                    isAlreadyPaySuccess = false;
                    ToastUtils.showShort("支付取消");
                } else {
                    isAlreadyPaySuccess = false;
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    // 微信支付
    private void wxPay(OrderBean orderBean) {
        // Parses the JSON in newWxSignOrder into WxSignBean, then copies each field into the
        // builder. The numeric timestamp is turned into a String, and the payment is launched
        // through toWXPayNotSign.
        WxSignBean wxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        WXPayUtils.WXPayBuilder appId = builder.setAppId(wxSignBean.appid);
        appId.setNonceStr(wxSignBean.noncestr);
        appId.setPackageValue(wxSignBean.wxPackage);
        appId.setPartnerId(wxSignBean.partnerid);
        appId.setPrepayId(wxSignBean.prepayid);
        appId.setSign(wxSignBean.sign);
        appId.setTimeStamp(String.valueOf(wxSignBean.timestamp));
        appId.build().toWXPayNotSign(this);
    }

    /**
     * onWxPay and onZfbPay each select one checkbox, clear the other, and set recAccount to the
     * matching code.
     */
    public void onWxPay() {
        mBinding.layoutItemWechatPayment.cb.setSelected(true);
        mBinding.layoutItemZfbPayment.cb.setSelected(false);
        recAccount = "213";
    }

    public void onZfbPay() {
        mBinding.layoutItemWechatPayment.cb.setSelected(false);
        mBinding.layoutItemZfbPayment.cb.setSelected(true);
        recAccount = "212";
    }

    /**
     * Sets the scan_code method and clears both checkboxes, then pays at once without a second
     * tap. recAccount stays scan_code until onWxPay or onZfbPay is tapped.
     */
    public void onScanCode() {
        recAccount = "scan_code";
        onWxPayNormal();
        onPay();
    }

    private void toSelectModel() {
        onWxPay();
    }

    public void onWxPayNormal() {
        mBinding.layoutItemWechatPayment.cb.setSelected(false);
        mBinding.layoutItemZfbPayment.cb.setSelected(false);
    }

    //  点击按钮进行支付
    public void onPay() {
        // Checks run in this order: a selection exists, the agreement is ticked, then for WeChat
        // or Alipay the client app is installed. Only after all of them does an order request go
        // out.
        if (goodsBean == null) return;

        if (!isCheckGmxz) {
            ToastUtils.showShort("请先勾选会员服务协议");
            return;
        }

        if ("213".equals(recAccount)) {   //  微信支付
            if (!CommonUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        } else if ("212".equals(recAccount)) {   //  支付宝支付
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        } else if ("scan_code".equals(recAccount)) {
            addScanOrder();
        }
    }

    //  微信支付(Native)
    private void addScanOrder() {
        // A price of zero or less stops the request with a toast. The QR request sends goodsId
        // with the amount and leaves out recAccount and currencyType.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }
        Map<String, Object> scanParams = new HashMap<>();
        scanParams.put("amount", goodsBean.price);
        scanParams.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        scanParams.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        scanParams.put("channel", ChannelUtils.getLoginChannel());
        scanParams.put("goodsId", goodsBean.goodId);
        mViewModel.querySCanResult(scanParams);
    }

    private void addPayOrder() {
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }
        // Reached only from onPay with "213" or "212", so this empty check guards against a
        // cleared recAccount.
        if (TextUtils.isEmpty(recAccount)) {
            ToastUtils.showShort("recAccount不能为空");
            return;
        }
        Map<String, Object> markerNameMap = new HashMap<>();
        markerNameMap.put("amount", goodsBean.price);
        markerNameMap.put("channel", ChannelUtils.getLoginChannel());
        markerNameMap.put("currencyType", "CNY");
        markerNameMap.put("recAccount", recAccount);
        markerNameMap.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        markerNameMap.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        // The order carries a goods list with one entry, built from the selected item's id and
        // price.
        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean goodsListBean = new GoodsListBean();
        goodsListBean.id = goodsBean.goodId;
        goodsListBean.price = goodsBean.price;
        goodsList.add(goodsListBean);
        markerNameMap.put("goodsList", goodsList);
        mViewModel.addPayOrder(markerNameMap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // On PAY_SUCCESS the success flag is always set. The status query runs only if the gate is
        // open, and the gate is closed before the query starts.
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            isAlreadyPaySuccess = true;
            if (isPaySuccess) {//防止重复调用查询会员信息
                isPaySuccess = false;
                toQueryVipStatus();
            }
        } else if (eventEntity.getCode() == 1012) {
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {

                    isAlreadyPaySuccess = true;
                    mViewModel.getUserInfo();
                }
            }, 1000);
        }
    }
}
