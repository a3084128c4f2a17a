// Part of the backend stand-in (see ApiServer): registration with a password and the password
// reset by SMS code.
package server;

import server.ApiServer.ApiError;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        // a new phone account with its password; answers its token
        server.route("POST", "user/register", true, call -> {
            String phone = call.need("account", "请输入手机号");
            String password = call.need("password", "请输入密码");
            if (store.findBy(u -> phone.equals(u.account) || phone.equals(u.phone)) != null) {
                throw new ApiError(ApiServer.FAILED, "该手机号已注册，请直接登录");
            }
            Store.User user = store.addAccount(phone, password);
            user.appId = call.str("appId");
            return store.login(user, call.str("unionId"));
        });
        // a new password for the phone's account, with the SMS code sent to it; answers the user
        server.route("PUT", "user/phone/pwd", true, call -> {
            String phone = call.need("phone", "请输入手机号");
            String password = call.need("password", "请输入密码");
            Store.User user = store.findBy(u -> phone.equals(u.account) || phone.equals(u.phone));
            if (user == null) {
                throw new ApiError(ApiServer.FAILED, "该手机号未注册");
            }
            store.useSmsCode(phone, call.str("verifyCode"));
            user.password = password;
            return user;
        });
    }
}
