// Stand-in for MobTech ShareSDK's PlatformDb (cn.sharesdk, a sign-in service that cannot run
// here): the authorized user's data. No authorization ever succeeds here, so it holds none.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }
}
