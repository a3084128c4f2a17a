// Stand-in for the app's backend, which cannot be had: a small working replacement on the JDK's
// HTTP server, state in memory (Store), seed content from seed.json beside it. It answers in the
// envelope the app unwraps ({"code":0,"msg":..,"data":..}; 602 token invalid), checks the token,
// and reads plain {"param":{..}} bodies as well as {"param":{"data":<AES>}} ones.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {

    static final Logger LOG = Logger.getLogger("server");

    /** The key of the app's AES class (com.wellemex.libdatarepository.AES). */
    private static final String AES_KEY = "Rubiks@NewCube16";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static ApiServer running;

    public final Store store = new Store();

    private final HttpServer http;

    private final List<Route> routes = new ArrayList<>();

    /** The code of a refused request whose msg is for the user (-1 is a malformed request). */
    public static final int FAILED = 1;

    /** A request's failure: answered as {"code":code,"msg":msg}. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final JsonObject params;
        final String token;
        Store.User user;

        Call(String method, JsonObject params, String token) {
            this.method = method;
            this.params = params;
            this.token = token;
        }

        /** The user of the token; a request without a valid token fails with 602. */
        public Store.User user() {
            if (user == null) {
                throw new ApiError(602, "Token已失效，请重新登录");
            }
            return user;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int orElse) {
            String s = str(key);
            try {
                return s.isEmpty() ? orElse : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        /** A required field: missing, it fails with msg. */
        public String need(String key, String msg) {
            String s = str(key);
            if (s.isEmpty()) {
                throw new ApiError(FAILED, msg);
            }
            return s;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] path, Map<String, String> out) {
            if (!this.method.equals(method) || parts.length != path.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    out.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    out.clear();
                    return false;
                }
            }
            return true;
        }
    }

    private ApiServer(int port) throws IOException {
        // Bound to the loopback address only, so unlike the app's remote backend it can be reached
        // just from the same machine.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        RubiksRoutes.register(this);
        UserRoutes.register(this);
        SmsRoutes.register(this);
        TimerScoreRoutes.register(this);
        ContentRoutes.register(this);
        AccountRoutes.register(this);
        PayRoutes.register(this);
        BindRoutes.register(this);
        http.start();
        LOG.info("API server on " + http.getAddress());
    }

    /** The server at this port, started once per process; its state is emptied and seeded again. */
    public static synchronized ApiServer start(int port) throws IOException {
        if (running == null) {
            running = new ApiServer(port);
        }
        running.store.reset();
        return running;
    }

    /** Adds an endpoint; {name} parts of the pattern are path parameters. Open ones need no token. */
    public void route(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern, open, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Object answer;
        int code = 0;
        String msg = "success";
        try {
            String token = exchange.getRequestHeaders().getFirst("token");
            Call call = new Call(method, params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)), token);
            Route route = find(method, path.split("/"), call.path);
            if (route == null) {
                throw new ApiError(404, "接口不存在: " + method + " " + path);
            }
            synchronized (store) {
                call.user = token == null ? null : store.userOfToken(token);
                if (!route.open) {
                    call.user();
                }
                answer = route.handler.handle(call);
            }
        } catch (ApiError e) {
            answer = null;
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            LOG.warning(method + " " + path + ": " + e);
            answer = null;
            code = -1;
            msg = "服务器错误";
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(answer));
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The matching route with the fewest path parameters, so "user/register" wins over "user/{phone}". */
    private Route find(String method, String[] path, Map<String, String> out) {
        Route best = null;
        Map<String, String> params = new HashMap<>();
        for (Route route : routes) {
            Map<String, String> found = new HashMap<>();
            if (route.match(method, path, found) && (best == null || found.size() < params.size())) {
                best = route;
                params = found;
            }
        }
        out.putAll(params);
        return best;
    }

    /** The body's fields: "param" when present, and inside it the decrypted "data" when that is all there is. */
    static JsonObject params(String body) {
        if (body.isBlank()) {
            return new JsonObject();
        }
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject()) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("value", root);
            return wrapped;
        }
        JsonObject params = root.getAsJsonObject();
        if (params.has("param") && params.get("param").isJsonObject()) {
            params = params.getAsJsonObject("param");
        }
        if (params.size() == 1 && params.has("data") && params.get("data").isJsonPrimitive()) {
            params = JsonParser.parseString(decrypt(params.get("data").getAsString())).getAsJsonObject();
        }
        return params;
    }

    static String decrypt(String cipherText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(-1, "参数解密失败");
        }
    }

    /** The picture as a base64 PNG. */
    static String pngBase64(java.awt.image.BufferedImage image) {
        try {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String urlDecode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
