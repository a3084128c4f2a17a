// Stand-in for FlyVerify's VerifyException (cn.fly.verify, a carrier sign-in service that cannot
// run here): a failed (pre-)verification with its code.
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
