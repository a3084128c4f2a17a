/*
 * Defines server error codes and client error codes, and turns the two server failure codes into
 * fixed messages shown to the user.
 */
package com.jalvivan.lib_net.common;

public class ErrorCode {
    /**
     * 接口定义性错误
     */
    public static final int REQUEST_FAILED = -1;
    public static final int TOKEN_ERROR = 602;
    public static final int SUCCESS = 0;
    /**
     * 自定义错误码
     */
    public static final int NOT_DATA = 10000;
    /**
     * Client codes count up from NOT_DATA, so PARSE_ERROR is 10001 and UNKNOWN_ERROR is 10005,
     * well apart from the server codes -1, 0 and 602.
     */
    public static final int PARSE_ERROR = NOT_DATA + 1;//解析错误
    public static final int BAD_NETWORK = NOT_DATA + 2;//网络错误
    public static final int CONNECT_ERROR = NOT_DATA + 3;//连接错误
    public static final int CONNECT_TIMEOUT = NOT_DATA + 4;//连接超时
    public static final int UNKNOWN_ERROR = NOT_DATA + 5;//未知错误

    /**
     * 根据错误码获取错误提示文字，未知错误码时返回原提示
     *
     * @param errorCode 错误码
     * @param msg       原提示文字
     * @return 错误提示文字
     */
    public static String getErrorMessage(int errorCode, String msg) {
        // For example, -1 gives the text ending in ":-1" and 602 gives the re-login text. Any
        // other code, including 0 or 10003, returns msg unchanged, even when msg is null.
        switch (errorCode) {
            case REQUEST_FAILED:
                msg = "请求失败，错误码:" + errorCode;
                break;
            case TOKEN_ERROR:
                msg = "Token已失效，请重新登录";
                break;
            default:
                break;
        }
        return msg;
    }
}
