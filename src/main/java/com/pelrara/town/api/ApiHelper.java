/*
 * A singleton backend client. Each public method builds a JSON body with params() and hands it to
 * call(), which adds the stored uid and posts to the base URL plus a path. The uid is kept in
 * private preferences and is replaced whenever an answer carries one. apply() copies the gold,
 * money, streak and target fields into TownApplication before any callback sees the data.
 */
package com.pelrara.town.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelrara.town.R;
import com.pelrara.town.TownApplication;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the app's backend. Each call posts JSON off the main thread, in call order; the answer is
 * applied to TownApplication's state on the main thread, then handed to the callback. A refusal or a
 * network failure is shown as a toast and leaves the state as it was.
 */
public class ApiHelper {
    /**
     * The callback runs on the main thread. Overriding onError is optional; it receives the same
     * message the toast shows.
     */
    public interface Callback {
        void onSuccess(JSONObject data);

        default void onError(String msg) {
        }
    }

    /**
     * A new instance is built when a different application context is passed, so the cached
     * instance matches the latest context.
     */
    private static ApiHelper instance;
    private final Context context;
    private final SharedPreferences prefs;
    /**
     * A single worker thread runs requests one at a time, so a later call never starts before an
     * earlier one has finished.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ApiHelper(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("api", Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized so two threads cannot each create an instance. It keys on the
     * application context, so no activity is held.
     */
    public static synchronized ApiHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ApiHelper(app);
        }
        return instance;
    }

    /**
     * Returns null until some answer has carried a uid.
     */
    public String getUid() {
        return prefs.getString("uid", null);
    }

    public void register(String device, Callback callback) {
        call("register", params("device", device), callback);
    }

    public void getUserInfo(Callback callback) {
        call("userInfo", params(), callback);
    }

    /**
     * No callback: the answer still updates TownApplication through apply(), but nothing is called
     * back.
     */
    public void getGoldRewardList() {
        getGoldRewardList(null);
    }

    public void getGoldRewardList(Callback callback) {
        call("goldRewardList", params(), callback);
    }

    /**
     * With no callback, the only effect is whatever fields apply() finds in the answer.
     */
    public void checkSign() {
        call("checkSign", params(), null);
    }

    /** Clocks today in; a second clock-in on one day is refused. */
    public void sign(Callback callback) {
        call("sign", params(), callback);
    }

    public void saveTodayFirstOpenApp() {
        call("firstOpen", params(), null);
    }

    public void obtainGoldTypeNum(int type, int num, int rewardId, int steps, int multiple) {
        obtainGoldTypeNum(type, num, rewardId, steps, multiple, null);
    }

    /** Credits num gold (times multiple) of the given type; type 2 opens red envelope rewardId. */
    public void obtainGoldTypeNum(int type, int num, int rewardId, int steps, int multiple, Callback callback) {
        // All five values are sent unchanged; nothing is multiplied on this side.
        call("obtainGold", params("type", type, "num", num, "rewardId", rewardId, "steps", steps, "multiple", multiple), callback);
    }

    /** amount in fen; way 0 is WeChat, 1 Alipay; needDays the consecutive days the item asks for. */
    public void withdraw(int amount, int way, int needDays, Callback callback) {
        call("withdraw", params("amount", amount, "way", way, "needDays", needDays), callback);
    }

    public void getWithdrawRecords(Callback callback) {
        call("records", params(), callback);
    }

    public void bindWechat(String code, Callback callback) {
        call("bindWx", params("code", code), callback);
    }

    /**
     * Takes alternating key and value pairs: params("a", 1, "b", 2) gives {"a":1,"b":2}. With an
     * odd count, the last key's missing value throws out of bounds; the exception is swallowed and
     * the pairs before it are kept.
     */
    private static JSONObject params(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    private void call(String path, JSONObject params, Callback callback) {
        executor.execute(() -> {
            JSONObject data = null;
            String error;
            try {
                // The uid is added on the worker thread at send time, so a uid saved by an earlier
                // queued answer is used. Putting a null uid leaves the key out.
                params.put("uid", getUid());
                HttpURLConnection conn = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + path).openConnection();
                // Connect and read are each limited to five seconds; a timeout lands in the catch
                // as the network error.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                // A body that is not JSON lands in the catch too, as does an error status that
                // makes getInputStream throw.
                JSONObject answer = new JSONObject(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                // A missing code counts as -1, so only an explicit code 0 is success. Any other
                // code shows the server's msg; an empty msg is still non-null and still counts as
                // failure.
                if (answer.optInt("code", -1) == 0) {
                    error = null;
                    data = answer.optJSONObject("data");
                    // An absent data object becomes an empty one, so apply() and the callbacks can
                    // read it without null checks.
                    if (data == null) data = new JSONObject();
                    // commit() writes at once on the worker thread, so the next queued request
                    // already sees the new uid.
                    if (data.has("uid")) prefs.edit().putString("uid", data.getString("uid")).commit();
                } else {
                    error = answer.optString("msg");
                }
            } catch (Exception e) {
                // Any exception sets the network message. The error path then ignores any data
                // read earlier, so none of it is applied.
                error = "网络错误，请稍后重试";
            }
            final JSONObject result = data;
            final String msg = error;
            // The toast, apply() and the callback all run on the main looper, so views and
            // TownApplication are touched from one thread.
            handler.post(() -> {
                if (msg != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onError(msg);
                    return;
                }
                // apply() runs before onSuccess, so the callback reads the updated totals.
                apply(result);
                if (callback != null) callback.onSuccess(result);
            });
        });
    }

    /**
     * Only keys present in the answer are copied, so a partial answer leaves the other totals
     * unchanged; for example, {"gold":500} sets only the gold total.
     */
    private static void apply(JSONObject data) {
        TownApplication app = TownApplication.getInstance();
        if (data.has("gold")) app.setTotalIcon(data.optInt("gold"));
        if (data.has("money")) app.setTotalMoney(data.optInt("money"));
        if (data.has("continueDay")) app.setContinueDay(data.optInt("continueDay"));
        if (data.has("todayTargetIcon")) app.setTodayTargetIcon(data.optInt("todayTargetIcon"));
    }
}
