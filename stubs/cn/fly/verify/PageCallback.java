// Stand-in for FlyVerify's PageCallback (cn.fly.verify, a carrier sign-in service that cannot run
// here): whether the authorization page opened.
package cn.fly.verify;

public interface PageCallback {

    void pageCallback(int code, String msg);
}
