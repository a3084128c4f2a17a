// Part of the backend stand-in (see ApiServer): logins, the current user and the user's props.
package server;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("POST", "user/login-auth-wx", true, call -> loginAuth(store, call));
        server.route("POST", "phone-user/login", true, call -> passwordLogin(store, call));
        server.route("POST", "user/accountlogin", true, call -> passwordLogin(store, call));
        server.route("GET", "user/me", false, Call::user);
        server.route("POST", "userProp/userList", false, call -> store.propsOf(call.user()));
    }

    /**
     * user/login-auth-wx: type 2 a guest by device id; type 1 a phone by SMS code, or by account from a device it used before;
     * type 3 the account bound to the WeChat identity (unionInfo), else a new WeChat account.
     */
    private static String loginAuth(Store store, Call call) {
        String device = call.str("unionId");
        switch (call.str("type")) {
            case "2": {
                call.need("unionId", "缺少设备标识");
                Store.User user = store.findBy(u -> "2".equals(u.type) && device.equals(u.unionInfo));
                if (user == null) {
                    user = store.newUser("2", "游客" + device.substring(Math.max(0, device.length() - 4)));
                    user.unionInfo = device;
                }
                user.appId = call.str("appId");
                return store.login(user, device);
            }
            case "1": {
                String account = call.need("account", "请输入手机号");
                Store.User user = store.findBy(u -> account.equals(u.account) || account.equals(u.phone));
                if (call.str("verifyCode").isEmpty()) {
                    if (user == null || !user.devices.contains(device)) {
                        throw new ApiError(ApiServer.FAILED, "登录已失效，请重新登录");
                    }
                    return store.login(user, device);
                }
                store.useSmsCode(account, call.str("verifyCode"));
                if (user == null) {
                    user = store.newUser("1", "用户" + account.substring(Math.max(0, account.length() - 4)));
                    user.account = account;
                    user.phone = account;
                }
                return store.login(user, device);
            }
            case "3": {
                String wechat = call.need("unionInfo", "缺少微信标识");
                Store.User user = store.findBy(u -> wechat.equals(u.wechat));
                if (user == null) {
                    user = store.newUser("3", call.str("nickName"));
                    BindRoutes.give(user, "3", wechat, call);
                }
                return store.login(user, device);
            }
            default:
                throw new ApiError(ApiServer.FAILED, "不支持的登录方式");
        }
    }

    /** phone-user/login and user/accountlogin: account and password. */
    private static String passwordLogin(Store store, Call call) {
        String account = call.need("account", "请输入账号");
        String password = call.str("password");
        Store.User user = store.findBy(u -> account.equals(u.account));
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(ApiServer.FAILED, "账号或密码错误");
        }
        return store.login(user, call.str("unionId"));
    }
}
