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

    /** user/login-auth-wx: type 2 a guest by device id. */
    private static String loginAuth(Store store, Call call) {
        switch (call.str("type")) {
            case "2": {
                String device = call.need("unionId", "缺少设备标识");
                Store.User user = store.findBy(u -> "2".equals(u.type) && device.equals(u.unionInfo));
                if (user == null) {
                    user = store.newUser("2", "游客" + device.substring(Math.max(0, device.length() - 4)));
                    user.unionInfo = device;
                }
                user.appId = call.str("appId");
                return store.login(user);
            }
            default:
                throw new ApiError(-1, "不支持的登录方式");
        }
    }

    /** phone-user/login and user/accountlogin: account and password. */
    private static String passwordLogin(Store store, Call call) {
        String account = call.need("account", "请输入账号");
        String password = call.str("password");
        Store.User user = store.findBy(u -> account.equals(u.account));
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(-1, "账号或密码错误");
        }
        return store.login(user);
    }
}
