/*
 * Replaces the FlyVerify one-key login page's stock body and title with the layout_one_key_login
 * view and drives the SDK's own hidden controls from it. init must run first in onCreate, because
 * every later step reads contentView, activity, btnLogin or cbAgreement. The custom check image
 * keeps isCheck and copies it into the SDK's agreement checkbox. The one-key button then clicks
 * the SDK login button, asking for agreement through UserAgreementDialog when unchecked. Back and
 * switch-account taps close the auth page, WeChat taps post ON_WX_LOGIN behind a progress dialog
 * that onDestroy dismisses, and the agreement text links to operator, privacy and user terms.
 */
package com.galtalio.module_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.ui.AgreementPage;
import cn.fly.verify.ui.component.LoginAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.drake.tooltip.dialog.BubbleDialog;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.dialog.UserAgreementDialog;
import com.galtalio.module_user.util.OperatorUtils;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class MyLoginAdapter extends LoginAdapter {


    //头部
    private ViewGroup vgBody;
    /**
     * Stock SDK title bar, hidden in init together with vgBody.
     */
    private RelativeLayout rlTitle;
    //根布局
    private ViewGroup vgContainer;

    //手机号
    private TextView phone;
    /**
     * Progress dialog shown after a WeChat tap, kept in a field so onDestroy can dismiss it.
     */
    private BubbleDialog mDialog;
    /**
     * Local agreement state, false each time the page is created; it is copied into cbAgreement
     * before any programmatic login click.
     */
    boolean isCheck = false;

    /**
     * btnLogin and cbAgreement are the SDK's own controls from the hidden body; the custom views
     * drive them instead of replacing their logic.
     */
    private Button btnLogin;
    private CheckBox cbAgreement;
    private View contentView;
    private Activity activity;
    /**
     * Operator terms URL chosen in buildSpanString and read when that span is tapped; it stays
     * null if no operator code matched.
     */
    private String url;


    @Override
    public void onCreate() {
        super.onCreate();
        // init has to come first, since everything below reads the fields it fills.
        init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //界面适配沉浸式主题
            setImmTheme();
        }
        //切换运营商左上角文字
        TextView tvHint = (TextView) contentView.findViewById(R.id.tv_hint);
        // Codes 1, 2 and 3 each select an operator attribution text, and any other code leaves the
        // hint blank; the operator type is queried up to three times.
        String operator = OperatorUtils.getCellularOperatorType() == 1 ? "中国移动提供认证服务" : OperatorUtils.getCellularOperatorType() == 2 ? "中国联通提供认证服务" : OperatorUtils.getCellularOperatorType() == 3 ? "中国电信提供认证服务" : "";
        tvHint.setText(operator);

        phone = (TextView) contentView.findViewById(R.id.tv_phone);
        // The masked number text is copied from the SDK's own phone view; onResume copies it
        // again.
        phone.setText(getSecurityPhoneText().getText());

        ImageView back = (ImageView) contentView.findViewById(R.id.iv_back);
        TextView tv_ba_num = (TextView) contentView.findViewById(R.id.tv_ba_num);
        tv_ba_num.setText("App备案编号:" + ConstantKt.getAppBeiAnHao());
        tv_ba_num.setOnClickListener(view -> {
            // QuickClickUtils drops rapid repeat taps so the filing page is not opened twice.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            PrivacyWebActivity.start(MobSDK.getContext(), PrivacyConstantsUtils.ProtocolType.BEI_AN);
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the auth page; unlike the WeChat button, no event is posted.
                FlyVerify.finishOAuthPage();
            }
        });

        //勾选协议
        ImageView imageViewCheck = (ImageView) contentView.findViewById(R.id.iv_check_oneKey);
        imageViewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling pushes isCheck to both the visible image and the SDK checkbox so the
                // two stay in step.
                isCheck = !isCheck;
                imageViewCheck.setSelected(isCheck);
                cbAgreement.setChecked(isCheck);
            }
        });

        //点击切换账号
        TextView login = (TextView) contentView.findViewById(R.id.tv_phone_login);
        TextView tvWXLogin = (TextView) contentView.findViewById(R.id.tv_wx_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to another login method just closes the auth page, the same action as
                // back.
                FlyVerify.finishOAuthPage();
            }
        });

        tvWXLogin.setOnClickListener(view -> {
            // This handler only shows the dialog and posts ON_WX_LOGIN; the WeChat login itself is
            // left to subscribers of that event.
            if (!isCheck) {
                ToastUtils.showShort("请先阅读并同意相关协议");
                return;
            }
            mDialog = new BubbleDialog(activity);
            mDialog.setTitle("登录中...");
            mDialog.show();
            EventBus.getDefault().post(new EventEntity(EventBusConstants.ON_WX_LOGIN));
        });


        ImageView onekeyLogin = (ImageView) contentView.findViewById(R.id.tv_one_key_login);
        onekeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecked: the agreement dialog decides whether login proceeds; checked: the SDK
                // checkbox is synced and the SDK login button clicked at once.
                if (!isCheck) {
                    UserAgreementDialog dialog = new UserAgreementDialog(activity);
                    dialog.setOnAgreeCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The dialog only opens while isCheck is false, so flipping makes it
                            // true, matching the views set next, and login proceeds as if the box
                            // had been ticked.
                            isCheck = !isCheck;
                            imageViewCheck.setSelected(true);
                            cbAgreement.setChecked(true);
                            try {
                                // Exceptions from the programmatic click are logged and swallowed,
                                // so a failure leaves the page open rather than crashing it.
                                btnLogin.performClick();
                            } catch (Exception e) {
                                Logger.e("异常--" + e.getMessage());
                            }
                            return null;
                        }
                    });
                    dialog.show();
                } else {

                    // isCheck is true in this branch, so the SDK checkbox is ticked before its
                    // login button is clicked.
                    cbAgreement.setChecked(isCheck);
                    try {

                        btnLogin.performClick();
                    } catch (Exception e) {
                        Logger.e("异常--" + e.getMessage());
                    }
                }
            }
        });


        //通过自定义clickspan添加点击事件
        TextView agreement = (TextView) contentView.findViewById(R.id.agreement);
        // LinkMovementMethod is needed for the spans from buildSpanString to take taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(buildSpanString());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog only exists after a WeChat tap, hence the null check.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Called only on Q or later, so both version checks inside always pass.
     */
    private void setImmTheme() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //取消透明状态栏
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //更改状态栏颜色
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏的颜色，和你的app主题或者标题栏颜色设置一致就ok了
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//修改安卓6.0以上状态栏字体颜色
            View decorView = activity.getWindow().getDecorView();
            // This call replaces the flags set at the top: LAYOUT_STABLE is dropped and
            // LIGHT_STATUS_BAR requests dark status-bar icons.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Content is not inset for system bars, so the custom layout draws under the status bar.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into a display cutout along the short screen
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume keeps the shown number equal to the SDK's current text.
        phone.setText(getSecurityPhoneText().getText());
    }


    private SpannableString buildSpanString() {
        String agreement = "";
        // Operator codes 1 to 3 set both url and the bracketed terms name; any other code leaves
        // agreement empty and url unchanged.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            agreement = "《中国移动认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            agreement = "《中国联通认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            agreement = "《中国电信认证服务条款》";
        }

        String privacy = "隐私政策";
        String user = "用户协议";
        // Example: with a terms name of n chars, msg starts with two chars, so agreementStart is 2
        // and the link covers 2 to 2+n; with an empty name, indexOf returns 0 and the operator
        // link covers no text.
        String msg = "同意" + agreement + "和《" + privacy + "》、《" + user + "》并授权秒验使用本机号码登录";

        // 设置内容颜色
        int color = MobSDK.getContext().getResources().getColor(R.color.sec_verify_demo_text_color_common_black);
        int defaultColor = Color.parseColor("#FF4A4A4A");
        int privacyColor = Color.parseColor("#FFE36768");
        int userColor = Color.parseColor("#FFE36768");

        SpannableString ss = new SpannableString(msg);
        int agreementStart = msg.indexOf(agreement);
        // The whole message gets the base colour first; each later colour span overrides it over
        // its own link range.
        ss.setSpan(new ForegroundColorSpan(color), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // gotoAgreementPage does nothing when url is null or empty.
                gotoAgreementPage(url, "");
            }
        }, agreementStart, agreementStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(defaultColor), agreementStart, agreementStart + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // privacy and user are fixed non-empty strings, so both branches always run.
        if (!TextUtils.isEmpty(privacy)) {
            privacy = "《" + privacy + "》";
            // The brackets are added after msg was built, matching the ones already written into
            // msg, so indexOf finds the bracketed privacy title.
            int privacyStart = msg.indexOf(privacy);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    PrivacyWebActivity.start(MobSDK.getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
                }
            }, privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(privacyColor), privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(user)) {
            user = "《" + user + "》";
            // lastIndexOf takes the last occurrence of the bracketed user title, which sits after
            // the privacy title.
            int userStart = msg.lastIndexOf(user);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    PrivacyWebActivity.start(MobSDK.getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
                }
            }, userStart, userStart + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(userColor), userStart, userStart + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * A non-empty privacyPageUrl is added as the privacy extra; the only caller passes an empty
     * one, so just the agreement URL is sent.
     */
    private static void gotoAgreementPage(String url, String privacyPageUrl) {
        if (TextUtils.isEmpty(url)) return;
        AgreementPage page = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacyPageUrl)) {
            intent.putExtra("privacy", privacyPageUrl);
        }
        page.show(MobSDK.getContext(), intent);
    }


    /**
     * All controls come from the SDK's LoginAdapter getters; the stock body and title are hidden,
     * and the custom layout fills the container at MATCH_PARENT in both directions.
     */
    private void init() {
        vgBody = getBodyView();
        vgContainer = getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        cbAgreement = getAgreementCheckbox();

        //隐藏控件
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);

        //加载自定义控件View
        contentView = View.inflate(activity, R.layout.layout_one_key_login, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, layoutParams);
    }
}
