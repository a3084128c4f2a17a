// Stand-in for FlyVerify's GetTokenCallback (cn.fly.verify, a carrier sign-in service that cannot
// run here).
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

public interface GetTokenCallback {

    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);
}
