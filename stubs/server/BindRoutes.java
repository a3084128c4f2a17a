// Part of the backend stand-in (see ApiServer): phones (identityType 0) and WeChat identities (3)
// bound to accounts: binding (931 when another account holds it), who holds it, take-over, unbind;
// and deleting an account by SMS code.
package server;

import java.util.HashMap;
import java.util.Map;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

/**
 * Registers the account-binding routes on the server's Store. addUserBinding binds a phone (after
 * its SMS code) or a WeChat id; when another account already holds it, it records type:id in
 * heldProofs under the caller and answers 931. getUserBinding and putUserBinding then work only
 * for that recorded identity. putUserBinding also needs the holder's id, moves the identity from
 * holder to caller and clears the proof. callUserBinding unbinds only while the other identity
 * stays bound, and user/phone/logout deletes the caller's records after the phone's SMS code.
 */
final class BindRoutes {

    /** The identity is bound to another account. */
    static final int HELD = 931;

    private BindRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("POST", "user-auth/addUserBinding", false, call -> {
            Store.User user = call.user();
            String type = type(call);
            String id = call.need("identifier", "缺少绑定账号");
            if ("0".equals(type)) {
                store.useSmsCode(id, call.str("verifyCode"));
            }
            Store.User holder = holder(store, type, id);
            if (holder != null && holder != user) {
                store.heldProofs.put(user.id, type + ":" + id);
                throw new ApiError(HELD, "0".equals(type) ? "该手机号已被其他账号绑定" : "该微信已被其他账号绑定");
            }
            give(user, type, id, call);
            return true;
        });
        // who holds the identity the caller just proved (after 931)
        server.route("POST", "user-auth/getUserBinding", false, call -> {
            Store.User user = call.user();
            String type = type(call);
            String id = call.str("identifier");
            return bean(type, id, user, proven(store, call, type, id));
        });
        // takes that identity over from its holder (id) to the caller
        server.route("POST", "user-auth/putUserBinding", false, call -> {
            Store.User user = call.user();
            String type = type(call);
            String id = call.str("identifier");
            Store.User holder = proven(store, call, type, id);
            if (!holder.id.equals(call.str("id"))) {
                throw new ApiError(ApiServer.FAILED, "绑定信息已变化，请重试");
            }
            store.heldProofs.remove(user.id);
            take(holder, type);
            give(user, type, id, call);
            return bean(type, id, user, holder);
        });
        // unbinds one of the caller's identities while the other stays bound
        server.route("POST", "user-auth/callUserBinding", false, call -> {
            Store.User user = call.user();
            String type = type(call);
            if (holder(store, type, call.str("identifier")) != user) {
                throw new ApiError(ApiServer.FAILED, "该账号未绑定");
            }
            if (("0".equals(type) ? user.wechat : user.phone) == null) {
                throw new ApiError(ApiServer.FAILED, "当前只有一个账号被绑定,不能进行解绑操作");
            }
            take(user, type);
            return true;
        });
        // deletes the caller's account after the SMS code sent to its phone
        server.route("PUT", "user/phone/logout", false, call -> {
            Store.User user = call.user();
            String phone = call.need("phone", "请输入手机号");
            if (!phone.equals(user.phone) || !call.str("userId").isEmpty() && !user.id.equals(call.str("userId"))) {
                throw new ApiError(ApiServer.FAILED, "手机号与当前账号不符");
            }
            store.useSmsCode(phone, call.str("verifyCode"));
            store.users.remove(user.id);
            store.props.remove(user.id);
            store.timerScores.remove(user.id);
            store.heldProofs.remove(user.id);
            return true;
        });
    }

    private static String type(Call call) {
        String type = String.valueOf(call.num("identityType", -1));
        if (!"0".equals(type) && !"3".equals(type)) {
            throw new ApiError(ApiServer.FAILED, "不支持的绑定方式");
        }
        return type;
    }

    private static Store.User holder(Store store, String type, String id) {
        return id.isEmpty() ? null : store.findBy(u -> id.equals("0".equals(type) ? u.phone : u.wechat));
    }

    /** The holder of the identity, which the caller proved when binding it failed with 931. */
    private static Store.User proven(Store store, Call call, String type, String id) {
        Store.User holder = holder(store, type, id);
        if (holder == null || !(type + ":" + id).equals(store.heldProofs.get(call.user().id))) {
            throw new ApiError(ApiServer.FAILED, "未找到该账号的绑定信息");
        }
        return holder;
    }

    static void give(Store.User user, String type, String id, Call call) {
        if ("0".equals(type)) {
            if (user.account == null || user.account.equals(user.phone)) {
                user.account = id;
            }
            user.phone = id;
        } else {
            user.wechat = id;
            user.unionInfo = id;
            user.unionIdTo = call.str("unionIdTo");
            user.wxnickName = call.str("nickName");
            user.wxHeadImgUrl = call.str("headImgUrl");
        }
        if ("2".equals(user.type)) {
            user.type = "0".equals(type) ? "1" : "3";
        }
    }

    private static void take(Store.User user, String type) {
        if ("0".equals(type)) {
            if (user.phone.equals(user.account)) {
                user.account = null;
            }
            user.phone = null;
        } else {
            user.wechat = null;
            user.unionInfo = null;
            user.unionIdTo = "";
            user.wxnickName = "";
            user.wxHeadImgUrl = "";
            if ("3".equals(user.type) && user.phone != null) {
                user.type = "1";
            }
        }
    }

    /** A BindUserBean: the identity, the caller (loginUserVo) and its holder (loginUserVoBinding). */
    private static Map<String, Object> bean(String type, String id, Store.User user, Store.User holder) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("identityType", type);
        bean.put("identifier", id);
        bean.put("unionIdTo", "0".equals(type) ? "" : (id.equals(user.wechat) ? user : holder).unionIdTo);
        bean.put("loginUserVo", user);
        bean.put("loginUserVoBinding", holder);
        return bean;
    }
}
