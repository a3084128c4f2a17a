// Stand-in for MobTech FlyVerify one-key login (cn.fly.verify, a carrier sign-in service that
// cannot run here): one-key login is not supported, so pre-verification and verification fail and
// the authorization page never opens.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.ui.component.LoginAdapter;

public class FlyVerify {

    /** The code of the failures: this environment does not support one-key login. */
    public static final int CODE_NOT_SUPPORTED = -1;

    private static final String MSG_NOT_SUPPORTED = "one-key login is not supported here";

    /** The adapter that would dress the authorization page; the page never opens here. */
    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
    }

    /** Whether the page closes itself after a login; the page never opens here. */
    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static boolean isVerifySupport() {
        return false;
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
    }

    /** The page cannot open: the page callback gets the failure, then the token callback. */
    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        if (pageCallback != null) {
            pageCallback.pageCallback(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED);
        }
        tokenCallback.onFailure(new VerifyException(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
    }

    /** Closes the authorization page; it never opens here. */
    public static void finishOAuthPage() {
    }
}
