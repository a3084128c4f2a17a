// Stand-in for MobTech ShareSDK's Platform (cn.sharesdk, a sign-in service that cannot run here):
// the platform's client app is not installed, so every authorization reports an error.
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;

    private final PlatformDb db = new PlatformDb();

    private PlatformActionListener platformActionListener;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /** Authorizes and asks for the user's info: reports onError, the client is not installed. */
    public void showUser(String account) {
        if (platformActionListener != null) {
            platformActionListener.onError(this, ACTION_USER_INFOR,
                    new IllegalStateException(name + " client is not installed"));
        }
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Forgets the authorization held for this platform: none is ever held here. */
    public void removeAccount(boolean removeCookie) {
    }
}
