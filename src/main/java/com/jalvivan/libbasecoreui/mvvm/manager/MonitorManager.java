/*
 * Collects a few launch facts in one shared instance and writes them to the log once. A call to
 * injection starts a record and clears every field. The setters fill the record in any order.
 * close writes a single warning line and stops the record; close without an earlier injection, or
 * a second close, logs nothing.
 */
package com.jalvivan.libbasecoreui.mvvm.manager;

import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils;

/**
 * Records how the launch went (privacy dialog, consent, login type, login) and logs it when the
 * launch ends.
 */
public class MonitorManager {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares
     * these fields.
     */
    private static final MonitorManager INSTANCE = new MonitorManager();

    /**
     * Guards close: set only by injection and cleared by close.
     */
    private boolean mIsMonitoring;
    private boolean mIsLoadPrivacyDialog;
    private boolean mPrivacyDialog;
    private boolean mIsAgree;
    private boolean mIsLogin;
    private String mLoginType = "";

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a new record.
     */
    public void injection() {
        mIsMonitoring = true;
        mIsLoadPrivacyDialog = false;
        mPrivacyDialog = false;
        mIsAgree = false;
        mIsLogin = false;
        mLoginType = "";
    }

    public void setMIsLoadPrivacyDialog(boolean isLoadPrivacyDialog) {
        mIsLoadPrivacyDialog = isLoadPrivacyDialog;
    }

    public void setMPrivacyDialog(boolean privacyDialog) {
        mPrivacyDialog = privacyDialog;
    }

    public void setMIsAgree(boolean isAgree) {
        mIsAgree = isAgree;
    }

    public void setMLoginType(String loginType) {
        mLoginType = loginType;
    }

    public void setMIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    /**
     * Ends the record and logs it.
     */
    public void close() {
        if (!mIsMonitoring) {
            return;
        }
        mIsMonitoring = false;
        LogUtils.INSTANCE.w("启动监控: 已同意隐私=" + mIsLoadPrivacyDialog + " 弹出隐私框=" + mPrivacyDialog
                + " 本次同意=" + mIsAgree + " 登录方式=" + mLoginType + " 登录成功=" + mIsLogin, "MonitorManager");
    }
}
