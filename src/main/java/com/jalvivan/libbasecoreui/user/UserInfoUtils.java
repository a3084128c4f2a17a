/*
 * Holds the current user in memory behind a lazily created singleton and stores it as JSON in MMKV
 * under USER_LOGIN_INFO, with the token under a separate "token" key. localLogin copies the saved
 * JSON back into memory and posts LOGIN_SUCCESS. The is* checks read only the in-memory bean, so
 * they stay false until setUserInfo or localLogin has run.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {

    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    /**
     * volatile lets the unlocked null check in getInstance see a fully built object; the second
     * check inside the lock keeps two threads from each creating one.
     */
    private volatile static UserInfoUtils instance;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    private UserInfoBean userInfoBean;

    public String getUserId() {
        return userInfoBean != null ? userInfoBean.id : "";
    }

    /**
     * A null bean is ignored, so this cannot clear the user; clearLoginInfo does that.
     */
    public void setUserInfo(UserInfoBean bean) {
        if (bean != null) {
            userInfoBean = bean;
        }
    }

    public UserInfoBean getUserInfo() {
        return userInfoBean;
    }

    public boolean isVip() {
        if (userInfoBean == null) {
            return false;
        }

        return userInfoBean.level != 0;
    }

    public boolean isForeverVip() {
        if (userInfoBean == null) {
            return false;
        }
        return userInfoBean.level == 9;
    }

    public String getToken() {
        return MmkvUtils.get("token", "");
    }

    public void setToken(String token) {
        MmkvUtils.save("token", token);
    }

    /**
     * 清除登录缓存
     */
    public void clearLoginInfo() {
        userInfoBean = null;
        // Stores an empty string instead of removing the key, which getLocalUserInfo and
        // localLogin both read as no saved user; the token key is left as it is.
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO, "");
    }


    public boolean isLogin() {
        if (userInfoBean == null) {
            return false;
        } else {
            //未登录的游客
            return !"2".equals(userInfoBean.type);
        }
    }

    public boolean isPhoneLogin() {
        if (userInfoBean == null) {
            return false;
        }
        return !"2".equals(userInfoBean.type);
    }

    public boolean isPhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        // matches() must cover the whole input, which means a 1 and then exactly ten digits:
        // "13800000000" passes and "+8613800000000" fails.
        String PHONE_NUMBER_REG = "^1[\\d]{10}";
        Pattern p = Pattern.compile(PHONE_NUMBER_REG);
        Matcher m = p.matcher(phone); // 用正则表达式来匹配手机号码
        return m.matches();
    }

    public void saveUserInfoToLocal(UserInfoBean bean) {
        if (bean != null) {
            MmkvUtils.save(USER_LOGIN_INFO, GsonUtils.toJson(bean));
        }
    }

    public UserInfoBean getLocalUserInfo() {
        String json = MmkvUtils.get(USER_LOGIN_INFO, "");
        if (TextUtils.isEmpty(json))
            return null;
        return GsonUtils.getGson().fromJson(json, new TypeToken<UserInfoBean>() {
        }.getType());
    }


    public void localLogin() {
        try {
            // decodeString can give null for a missing key, which isEmpty also covers. Bad JSON
            // throws into the catch, which only logs and leaves the user unchanged.
            String json = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!TextUtils.isEmpty(json)) {
                LogUtils.d("本地存储的信息：" + json);
                UserInfoBean bean = GsonUtils.getGson().fromJson(json, new TypeToken<UserInfoBean>() {
                }.getType());
                if (bean != null) {
                    LogUtils.d("本地登录成功");
                    setUserInfo(bean);
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, json));
                }
            } else {
                LogUtils.d("本地存储的信息为空-------》：");
            }
        } catch (Exception e) {
            LogUtils.d("本地登录失败。。。。");
        }

    }
}
