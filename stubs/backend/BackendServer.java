// Stand-in for the app's backend (not available here): a small JDK HttpServer on this machine with
// in-memory state per user. Each path takes a JSON body with "uid" and answers
// {"code": 0, "data": {...}} or {"code": 1, "msg": "..."}, computed from the request and that state.
package backend;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    /** Gold that makes one fen of money. */
    static final int GOLD_PER_FEN = 100;
    /** Gold of today's red envelopes. */
    static final int[] ENVELOPES = {50, 100, 200, 300};
    static final int TYPE_ENVELOPE = 2;

    private static HttpServer server;
    private static final Map<String, String> devices = new HashMap<>();
    private static final Map<String, User> users = new HashMap<>();

    static class User {
        int gold, todayGold, continueDay;
        long day, lastSign = Long.MIN_VALUE / 2, lastOpen;
        boolean[] opened = new boolean[ENVELOPES.length];
        String wxName;
        JSONArray records = new JSONArray();

        JSONObject info() throws JSONException {
            return new JSONObject().put("gold", gold).put("money", gold / GOLD_PER_FEN)
                    .put("continueDay", continueDay).put("todayTargetIcon", todayGold);
        }
    }

    /** Starts the server on 127.0.0.1:port once. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (users) {
                    body = handle(exchange.getRequestURI().getPath().substring(1), request).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (JSONException e) {
                body = ("{\"code\":1,\"msg\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg);
    }

    static JSONObject handle(String path, JSONObject req) throws JSONException {
        if (path.equals("register")) {
            String uid = devices.computeIfAbsent(req.getString("device"), d -> "u" + (devices.size() + 1));
            users.putIfAbsent(uid, new User());
            return ok(users.get(uid).info().put("uid", uid));
        }
        User u = users.get(req.optString("uid"));
        if (u == null) {
            return fail("用户未注册");
        }
        long today = LocalDate.now().toEpochDay();
        if (u.day != today) {
            u.day = today;
            u.todayGold = 0;
            u.opened = new boolean[ENVELOPES.length];
            if (u.lastSign < today - 1) u.continueDay = 0;
        }
        switch (path) {
            case "userInfo":
                return ok(u.info().put("firstOpen", u.lastOpen != today).put("wxName", u.wxName));
            case "firstOpen":
                u.lastOpen = today;
                return ok(u.info());
            case "goldRewardList":
                JSONArray list = new JSONArray();
                for (int i = 0; i < ENVELOPES.length; i++) {
                    list.put(new JSONObject().put("id", i).put("gold", ENVELOPES[i]).put("status", u.opened[i] ? 1 : 0));
                }
                return ok(u.info().put("list", list));
            case "checkSign":
                return ok(u.info().put("signed", u.lastSign == today));
            case "sign":
                if (u.lastSign == today) return fail("今天已经签到过了");
                u.continueDay = u.lastSign == today - 1 ? u.continueDay + 1 : 1;
                u.lastSign = today;
                return ok(u.info());
            case "obtainGold":
                int gold = req.getInt("num") * Math.max(1, req.optInt("multiple", 1));
                if (req.getInt("type") == TYPE_ENVELOPE) {
                    int id = req.getInt("rewardId");
                    if (id < 0 || id >= ENVELOPES.length) return fail("没有这个红包");
                    if (u.opened[id]) return fail("红包已经领取过了");
                    u.opened[id] = true;
                    gold = ENVELOPES[id];
                }
                u.gold += gold;
                u.todayGold += gold;
                return ok(u.info().put("obtain", gold));
            case "withdraw":
                int amount = req.getInt("amount");
                if (req.getInt("way") == 0 && u.wxName == null) return fail("请先绑定微信");
                if (u.continueDay < req.optInt("needDays")) return fail("连续签到天数不足");
                if (amount <= 0 || amount * GOLD_PER_FEN > u.gold) return fail("余额不足");
                u.gold -= amount * GOLD_PER_FEN;
                u.records.put(new JSONObject().put("amount", amount).put("way", req.getInt("way")).put("time", System.currentTimeMillis()));
                return ok(u.info());
            case "records":
                return ok(u.info().put("list", u.records));
            case "bindWx":
                String code = req.getString("code");
                u.wxName = "微信用户" + code.substring(Math.max(0, code.length() - 4));
                return ok(u.info().put("wxName", u.wxName));
            default:
                return fail("unknown path " + path);
        }
    }
}
