/*
 * Shown when a phone bind (type 0) or WeChat bind (type 3) fails because the identifier already
 * belongs to another account. Its fields come from intent extras through the generated injector.
 * initView sets the titles and, if an identifier was given, asks the view model for the account
 * that holds it; that account is shown through getBindBeanSuccess. toChangeBind asks for
 * confirmation before sending a change-bind request. toChangeBindSuccess broadcasts the result,
 * may update the cached phone, and closes the screen.
 */
package com.galtalio.module_user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUnbindFailedBinding;
import com.galtalio.module_user.dialog.DialogSureChangeBind;
import com.galtalio.module_user.model.UnBindFailedModel;
import com.galtalio.module_user.view.UnBindFailedPageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.BindUserBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/BIND_USER_FAILED")
@CreateViewModel(UnBindFailedModel.class)
public class UnBindFailedActivity extends BaseMVVMActivity<UnBindFailedModel, ActivityUnbindFailedBinding> implements UnBindFailedPageView {

    int type; //手机号绑定：0 微信绑定:3

    /**
     * Stays -1 unless a "fromVip" extra is given; only 0 leads toChangeBindSuccess to update the
     * cached phone.
     */
    int fromWhere = -1;

    String identifier;

    String username;

    String mWxIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_failed;
    }

    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.white_1, true);
        mBinding.setView(this);
        initTitle();
        // Any type other than 0 gets the WeChat failure title.
        mBinding.myActionBar.tv_title.setText(type == 0 ? "手机号绑定失败" : "微信绑定失败");
        if (!StringUtils.isEmpty(identifier)) {
            Map<String, Object> map = new HashMap<>();
            map.put("identifier", identifier);
            map.put("identityType", type);
            this.mViewModel.getBindInfo(map);
        }
    }

    private void initTitle() {
        // For types other than 3 and 0, the account title text is not set here.
        switch (type) {
            case 3:
                mBinding.tvAccountTitle.setText("你的微信名称 " + username + "已被\n下方账号绑定");
                break;
            case 0:
                mBinding.tvAccountTitle.setText("你的手机号+86 " + identifier + "已被\n下方账号绑定");
                break;
        }
    }

    public void toChangeBind(BindUserBean bindUserBean) {
        // Returns without a dialog if the bean or its bound account is missing.
        if (bindUserBean == null || bindUserBean.loginUserVoBinding == null) return;
        DialogSureChangeBind dialog = new DialogSureChangeBind();
        dialog.setType(type);
        dialog.setNumOrName(bindUserBean.loginUserVoBinding.nickName);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                Map<String, Object> map = new HashMap<>();
                map.put("identifier", identifier);
                map.put("identityType", type);
                map.put("id", bindUserBean.loginUserVoBinding.id);
                // The optional fields nickName, headImgUrl and unionIdTo are sent only when they
                // are non-empty.
                if (!StringUtils.isEmpty(username)) map.put("nickName", username);
                if (!StringUtils.isEmpty(mWxIcon)) map.put("headImgUrl", mWxIcon);
                if (!StringUtils.isEmpty(bindUserBean.loginUserVoBinding.unionIdTo))
                    map.put("unionIdTo", bindUserBean.loginUserVoBinding.unionIdTo);
                mViewModel.toChangeBind(map);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void getBindBeanSuccess(BindUserBean bindUserBean) {
        if (bindUserBean != null) mBinding.setData(bindUserBean);
    }

    @Override
    public void toChangeBindSuccess(BindUserBean bindUserBean) {
        // bindUserBean must not be null here, since its fields are written directly.
        ToastUtils.showShort("换绑成功~");
        // num starts as the identifier and is replaced by username when present. For a WeChat bind
        // with username "abc", num becomes "abc".
        bindUserBean.num = identifier;
        if (!StringUtils.isEmpty(username)) bindUserBean.num = username;
        if (!StringUtils.isEmpty(mWxIcon)) bindUserBean.wxIcon = mWxIcon;
        EventBus.getDefault().post(new EventEntity(EventBusConstants.CHANGE_BIND_SUCCESS, bindUserBean));
        // Only when fromWhere is 0 and the bind is a phone bind does the cached user's phone
        // become the identifier, both in memory and in local storage.
        if (fromWhere == 0 && type == 0) {
            UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfo();
            userInfoBean.phone = identifier;
            UserInfoUtils.getInstance().setUserInfo(userInfoBean);
            UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        }
        finish();
    }
}
