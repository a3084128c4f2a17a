// Part of the backend stand-in (see ApiServer): the server's state, in memory.
package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** An account, in the shape of the app's UserInfoBean. */
    public static final class User {
        public String id;
        public String type;
        public String account;
        public String phone;
        public transient String password;
        /** the guest's device, or the WeChat identity */
        public String unionInfo;
        public String unionIdTo = "";
        public String nickName;
        public String headImgUrl = "";
        public int level;
        public String levelName = "";
        public String dueTime = "";
        public String ifPermanent = "0";
        public String createTime;
        public String appId;
        public String wxnickName = "";
        public String wxHeadImgUrl = "";
        /** the WeChat identity bound to this account (the app reads it as unionInfo) */
        public transient String wechat;
        /** the devices this account logged in from */
        public final transient java.util.Set<String> devices = new java.util.HashSet<>();
    }

    /** The prop category the app asks for (restore count). */
    public static final String PROP_CATEGORY = "375911";

    private final SecureRandom random = new SecureRandom();

    public final Map<String, User> users = new HashMap<>();

    /** how many accounts were made (ids stay unique when accounts are deleted) */
    private int ids;

    private final Map<String, String> tokens = new HashMap<>();

    /** per user id, how many restores (props) are left */
    public final Map<String, Integer> props = new HashMap<>();

    /** per phone, the picture code shown and the SMS code sent (both logged) */
    public final Map<String, String> captchas = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** phones whose picture code was solved and may get an SMS code */
    final java.util.Set<String> captchaPassed = new java.util.HashSet<>();

    /** per user id, the identity ("type:identifier") it proved but found held by another account (931) */
    public final Map<String, String> heldProofs = new HashMap<>();

    public final List<Map<String, String>> feedback = new ArrayList<>();

    /** per user id, the restore records in the order they were made */
    final Map<String, List<RubiksRoutes.Record>> rubiksRecords = new HashMap<>();

    /** per user id, the timer's scores in the order they were made */
    final Map<String, List<TimerScoreRoutes.Score>> timerScores = new HashMap<>();

    /** the content of seed.json: formula categories (id, name, parentId) and resources (the app's ResExtBean; type: the category) */
    public final List<com.google.gson.JsonObject> categories = new ArrayList<>();
    public final List<com.google.gson.JsonObject> resources = new ArrayList<>();

    /** A VIP order (PayRoutes); amount in fen, validTime in days. */
    public static final class Order {
        public String id;
        public String orderId;
        public String userId;
        public String name;
        double amount;
        public int validTime;
        public int ifPermanent;
        public boolean paid;
    }

    /** per order id */
    public final Map<String, Order> orders = new HashMap<>();

    void reset() {
        orders.clear();
        users.clear();
        ids = 0;
        tokens.clear();
        props.clear();
        rubiksRecords.clear();
        captchas.clear();
        smsCodes.clear();
        captchaPassed.clear();
        feedback.clear();
        heldProofs.clear();
        timerScores.clear();
        categories.clear();
        resources.clear();
        try (java.io.Reader in = new java.io.InputStreamReader(Store.class.getResourceAsStream("seed.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            seed.getAsJsonArray("categories").forEach(e -> categories.add(e.getAsJsonObject()));
            seed.getAsJsonArray("resources").forEach(e -> resources.add(e.getAsJsonObject()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Takes the SMS code sent to the phone; a wrong or missing one fails. */
    public void useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiServer.ApiError(ApiServer.FAILED, "验证码错误或已失效");
        }
        smsCodes.remove(phone);
    }

    public User userOfToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new token for the user, who logged in from the device. */
    public String login(User user, String device) {
        if (device != null && !device.isEmpty()) {
            user.devices.add(device);
        }
        return login(user);
    }

    /** A new token for the user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public User newUser(String type, String nickName) {
        User user = new User();
        user.id = String.valueOf(100001 + ids++);
        user.type = type;
        user.nickName = nickName;
        user.createTime = now();
        users.put(user.id, user);
        return user;
    }

    /** A phone account with a password, as registration leaves it. */
    public User addAccount(String phone, String password) {
        User user = newUser("0", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.account = phone;
        user.phone = phone;
        user.password = password;
        return user;
    }

    public User findBy(java.util.function.Predicate<User> test) {
        for (User user : users.values()) {
            if (test.test(user)) {
                return user;
            }
        }
        return null;
    }

    /** The props of the app's prop category held by the user. */
    public List<Map<String, Object>> propsOf(User user) {
        Map<String, Object> prop = new HashMap<>();
        prop.put("id", "prop-" + PROP_CATEGORY);
        prop.put("name", "还原次数");
        prop.put("parentId", PROP_CATEGORY);
        prop.put("coverImgUrl", "");
        prop.put("number", props.getOrDefault(user.id, 0));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(prop);
        return list;
    }

    String code(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
