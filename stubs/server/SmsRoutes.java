// Part of the backend stand-in (see ApiServer): the picture code, the SMS code it unlocks (written
// to the server's log instead of sent), and feedback.
package server;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import server.ApiServer.ApiError;

final class SmsRoutes {

    /** 3x5 digit glyphs, one row of bits each (the top bit is the left column). */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private static final int SCALE = 6;

    private SmsRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("GET", "captcha/{phone}", true, call -> {
            String phone = call.path.get("phone");
            String code = store.code(4);
            store.captchas.put(phone, code);
            store.captchaPassed.remove(phone);
            return png(code);
        });
        server.route("POST", "captcha/check", true, call -> {
            String phone = call.need("phone", "请输入手机号");
            String shown = store.captchas.remove(phone);
            if (shown == null || !shown.equals(call.str("code"))) {
                throw new ApiError(ApiServer.FAILED, "图形验证码错误");
            }
            store.captchaPassed.add(phone);
            return true;
        });
        server.route("POST", "user/{phone}", true, call -> {
            String phone = call.path.get("phone");
            if (!store.captchaPassed.remove(phone)) {
                throw new ApiError(ApiServer.FAILED, "请先完成图形验证");
            }
            String code = store.code(6);
            store.smsCodes.put(phone, code);
            ApiServer.LOG.info("SMS to " + phone + ": 验证码 " + code);
            return true;
        });
        server.route("POST", "feedback", false, call -> {
            Map<String, String> entry = new HashMap<>();
            entry.put("userId", call.user().id);
            entry.put("content", call.need("content", "请输入反馈内容"));
            store.feedback.add(entry);
            return true;
        });
    }

    /** The code drawn in dark grey on white, as a base64 PNG. */
    static String png(String code) {
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * SCALE, 7 * SCALE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int gx = x / SCALE;
                int gy = y / SCALE - 1;
                int glyph = (gx - 1) / 4;
                int column = (gx - 1) % 4;
                boolean ink = gx >= 1 && glyph < code.length() && column < 3 && gy >= 0 && gy < 5
                        && (DIGITS[code.charAt(glyph) - '0'][gy] >> (2 - column) & 1) == 1;
                image.setRGB(x, y, ink ? 0x333333 : 0xFFFFFF);
            }
        }
        return ApiServer.pngBase64(image);
    }
}
