/*
 * Holds integer event codes, 1001 through 1015 with each value distinct, which code that posts and
 * receives events can compare to tell which event happened; the class has no behaviour of its own.
 */
package com.jalvivan.lib_data.constants;

public class EventBusConstants {
    //注册成功
    public static int REGISTER_SUCCESS = 1001;
    //登录
    public static int LOGIN_SUCCESS = 1002;
    //退出登录
    public static int LOGIN_OUT = 1003;
    //支付成功
    public static int PAY_SUCCESS = 1004;
    //支付失败
    public static int PAY_ERROR = 1005;
    //删除用户
    public static int DELETE_USER = 1006;
    //更新个人信息
    public static int UPDATE_USER_INFO = 1007;
    //更新Token
    public static final int UPDATE_TOKEN = 1008;
    //微信登录
    public static final int ON_WX_LOGIN = 1009;
    //绑定手机号成功
    public static final int BIND_USER_PHONE_SUCCESS = 1010;
    //更换绑定成功
    public static final int CHANGE_BIND_SUCCESS = 1011;
    //扫描扫码成功
    public static final int SCAN_CODE_SUCCESS = 1012;
    //记录计时器刷新
    public static final int STOPWATCH_REFRESH = 1013;
    //更新计时器状态
    public static final int UPDATE_STOP_WATCH = 1014;
    /**
     * Follows on from 1014, so a new code should take 1016 to keep every value unique.
     */
    public static final int TO_FINISH_RUBIKS_CUBE = 1015;


}
