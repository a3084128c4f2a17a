// Part of the backend stand-in (see ApiServer): the VIP goods, orders (app pay, and scan-to-pay with
// its QR picture) and their status. No payment service exists here: nothing here pays an order, so it
// stays unpaid (only test code marks one paid).
package server;

import com.google.gson.JsonArray;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class PayRoutes {

    /** A VIP goods item, in the shape of the app's GoodsBean; prices in fen, validTime in days. */
    static final class Goods {
        String id;
        String goodId;
        String name;
        String title;
        String validTimeType = "天";
        double price;
        double originalPrice;
        int validTime;
        int ifPermanent;

        Goods(String goodId, String name, double price, double originalPrice, int validTime, int ifPermanent) {
            this.id = "goods-" + goodId;
            this.goodId = goodId;
            this.name = name;
            this.title = name;
            this.price = price;
            this.originalPrice = originalPrice;
            this.validTime = validTime;
            this.ifPermanent = ifPermanent;
        }
    }

    static final List<Goods> GOODS = List.of(
            new Goods("1001", "月度会员", 1800, 3000, 30, 0),
            new Goods("1002", "年度会员", 6800, 21600, 365, 0),
            new Goods("1003", "永久会员", 12800, 36000, 0, 1));

    private PayRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("POST", "goods/list", true, call -> GOODS);
        server.route("POST", "order", false, call -> {
            JsonArray list = call.params.has("goodsList") ? call.params.getAsJsonArray("goodsList") : new JsonArray();
            Store.Order order = order(store, call, list.isEmpty() ? "" : list.get(0).getAsJsonObject().get("id").getAsString());
            Map<String, Object> answer = answer(order);
            answer.put("newRecAccount", call.str("recAccount"));
            switch (call.str("recAccount")) {
                case "212":
                    answer.put("payerType", "ALI");
                    // Unlike an Alipay app-pay order string, which carries app_id, method,
                    // biz_content, sign_type and sign, this is an unsigned query of three fields
                    // that the Alipay SDK cannot pay.
                    answer.put("signOrder", "out_trade_no=" + order.orderId + "&total_amount=" + order.amount / 100
                            + "&subject=" + call.str("subject").replace("&", " "));
                    break;
                case "213":
                    answer.put("payerType", "WX");
                    answer.put("newWxSignOrder", ApiServer.GSON.toJson(wxSign(store, order)));
                    break;
                default:
                    throw new ApiError(ApiServer.FAILED, "不支持的支付方式");
            }
            return answer;
        });
        server.route("POST", "order/addQrCode", false, call -> {
            Store.Order order = order(store, call, call.str("goodsId"));
            Map<String, Object> answer = answer(order);
            answer.put("payerType", "WX");
            answer.put("qrCodeBase64", qrPicture("weixin://wxpay/bizpayurl?pr=" + order.orderId));
            return answer;
        });
        server.route("POST", "queryOrder", false, call -> status(store, call, call.str("orderId"), false));
        server.route("POST", "queryOrderStatus", false, call -> status(store, call, call.str("id"), true));
    }

    /** A new unpaid order of the user for the goods. */
    private static Store.Order order(Store store, Call call, String goodId) {
        Goods goods = GOODS.stream().filter(g -> g.goodId.equals(goodId)).findFirst()
                .orElseThrow(() -> new ApiError(ApiServer.FAILED, "商品不存在"));
        Store.Order order = new Store.Order();
        order.id = UUID.randomUUID().toString().replace("-", "");
        order.orderId = System.currentTimeMillis() + store.code(6);
        order.userId = call.user().id;
        order.name = goods.name;
        order.amount = goods.price;
        order.validTime = goods.validTime;
        order.ifPermanent = goods.ifPermanent;
        store.orders.put(order.id, order);
        return order;
    }

    private static Map<String, Object> answer(Store.Order order) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("id", order.id);
        answer.put("orderId", order.orderId);
        return answer;
    }

    /** WeChat's trade state of the user's order, found by its id or by its order number. */
    private static String status(Store store, Call call, String key, boolean byId) {
        String user = call.user().id;
        Store.Order order = store.orders.values().stream()
                .filter(o -> o.userId.equals(user) && key.equals(byId ? o.id : o.orderId)).findFirst()
                .orElseThrow(() -> new ApiError(ApiServer.FAILED, "订单不存在"));
        return order.paid ? "SUCCESS" : "NOTPAY";
    }

    /** The app-pay request for WeChat, signed over its sorted fields. */
    private static Map<String, Object> wxSign(Store store, Store.Order order) {
        Map<String, Object> sign = new TreeMap<>();
        sign.put("appid", "YOUR_WX_APP_ID");
        sign.put("noncestr", store.code(16));
        sign.put("package", "Sign=WXPay");
        sign.put("partnerid", "YOUR_MCH_ID");
        sign.put("prepayid", "wx" + order.orderId);
        sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay takes the MD5 over these sorted fields with the merchant key appended as
        // "key=…". Here it covers the fields alone, trailing '&' included, and the ids are fixed
        // texts, so WeChat would refuse the sign.
        StringBuilder text = new StringBuilder();
        sign.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            sign.put("sign", hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return sign;
    }

    /** A PNG (base64) of black and white squares drawn from the hash of the pay link, 8 px a square. */
    static String qrPicture(String link) {
        try {
            // Not a QR code, so no scanner reads the link from it. Each of the 256 hash bits
            // colours one 8 px square of a 16 by 16 grid inside a 16 px white margin.
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
            BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 160; y++) {
                    int cell = (y / 8 - 2) * 16 + (x / 8 - 2);
                    boolean inside = x >= 16 && y >= 16 && x < 144 && y < 144;
                    boolean black = inside && (bits[cell / 8] >> (cell % 8) & 1) == 1;
                    image.setRGB(x, y, black ? 0x000000 : 0xFFFFFF);
                }
            }
            return ApiServer.pngBase64(image);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
