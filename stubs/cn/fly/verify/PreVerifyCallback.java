// Stand-in for FlyVerify's PreVerifyCallback (cn.fly.verify, a carrier sign-in service that cannot
// run here).
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
