// Stand-in for FlyVerify's VerifyResult (cn.fly.verify, a carrier sign-in service that cannot run
// here): the carrier tokens of a successful one-key login.
package cn.fly.verify.datatype;

public class VerifyResult {

    private final String opToken;

    private final String token;

    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }
}
