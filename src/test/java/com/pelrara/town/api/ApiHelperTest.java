/*
 * Robolectric tests of ApiHelper against the local test backend on port 8090. They cover
 * registration and user info, gold awards, refusals passed back as the server's message, and a
 * call made while the backend is stopped. The shared callback records JSON data on success and the
 * message on error into answers, in the order they arrive. TestUtil.drain waits until queued calls
 * and their callbacks have run before anything is checked.
 */
package com.pelrara.town.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelrara.town.TestUtil;
import com.pelrara.town.TownApplication;
import com.pelrara.town.service.rg.RegisterManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
    private TownApplication app;
    private ApiHelper api;
    private final List<Object> answers = new ArrayList<>();
    /**
     * onSuccess stores a JSONObject and onError a String, so instanceof shows which path ran.
     */
    private final ApiHelper.Callback callback = new ApiHelper.Callback() {
        @Override
        public void onSuccess(JSONObject data) {
            answers.add(data);
        }

        @Override
        public void onError(String msg) {
            answers.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = TownApplication.getInstance();
        api = ApiHelper.getInstance(app);
        // Draining here lets the registration begun at application start finish, so getUid is set.
        TestUtil.drain();
    }

    @Test
    public void registerThenUserInfoRoundTrips() throws Exception {
        String uid = api.getUid();
        assertNotNull(uid);
        // A uid already exists, so nothing is sent and the uid is kept.
        RegisterManager.register();
        // This overload takes no callback; the 300 gold shows up below as money 3.
        api.obtainGoldTypeNum(6, 300, 0, 0, 1);
        api.getUserInfo(callback);
        TestUtil.drain();
        assertEquals(uid, api.getUid());
        JSONObject info = (JSONObject) answers.get(0);
        assertEquals(300, info.getInt("gold"));
        assertEquals(3, info.getInt("money"));
        assertTrue(info.getBoolean("firstOpen"));
    }

    @Test
    public void obtainingGoldRaisesTotalIconByTheAnswer() throws Exception {
        int before = app.getTotalIcon();
        // With last argument 2, a request for 250 is answered with obtain 500; the app adds the
        // answered amount, not the requested one.
        api.obtainGoldTypeNum(6, 250, 0, 0, 2, callback);
        TestUtil.drain();
        assertEquals(500, ((JSONObject) answers.get(0)).getInt("obtain"));
        assertEquals(before + 500, app.getTotalIcon());
        // Money is gold divided by 100 in integers, e.g. 1234 gold gives 12.
        assertEquals(app.getTotalIcon() / 100, app.getTotalMoney());
    }

    @Test
    public void refusalsReachTheAppAsTheServersMessage() throws Exception {
        // 1000 gold gives money 10, so the withdrawal of 11 is refused.
        api.obtainGoldTypeNum(6, 1000, 0, 0, 1);
        api.withdraw(11, 1, 0, callback);
        TestUtil.drain();
        assertEquals("余额不足", answers.get(0));
        // The refusal also appears as a toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, app.getTotalMoney());
        // The first sign succeeds at index 1; the second, on the same day, is refused at index 2,
        // and the continue day stays 1.
        api.sign(callback);
        api.sign(callback);
        TestUtil.drain();
        assertEquals(1, app.getContinueDay());
        assertEquals("今天已经签到过了", answers.get(2));
    }

    @Test
    public void callWhileBackendDownLeavesStateAsItWas() throws Exception {
        // Loaded through the system class loader, where BackendListener started the server, so
        // this reaches the running instance rather than one under Robolectric's loader.
        Class<?> backend = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer");
        Field server = backend.getDeclaredField("server");
        server.setAccessible(true);
        ((com.sun.net.httpserver.HttpServer) server.get(null)).stop(0);
        server.set(null, null);
        int gold = app.getTotalIcon();
        try {
            api.obtainGoldTypeNum(6, 100, 0, 0, 1, callback);
            TestUtil.drain();
        } finally {
            // Restarting in finally keeps the backend up for later tests even if the call throws.
            backend.getMethod("start", int.class).invoke(null, 8090);
        }
        // The failed call leaves gold unchanged and reaches the callback once, as a message rather
        // than data.
        assertEquals(gold, app.getTotalIcon());
        assertEquals(1, answers.size());
        assertFalse(answers.get(0) instanceof JSONObject);
    }
}
