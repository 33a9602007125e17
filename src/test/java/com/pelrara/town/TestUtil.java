package com.pelrara.town;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evernote.android.job.JobManager;
import com.pelrara.town.api.ApiHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

public class TestUtil {
    /** Waits until every queued ApiHelper call has answered and its callbacks (and the calls they make) ran. */
    public static void drain() throws Exception {
        Field field = ApiHelper.class.getDeclaredField("executor");
        field.setAccessible(true);
        for (int i = 0; i < 4; i++) {
            ((ExecutorService) field.get(ApiHelper.getInstance(TownApplication.getInstance()))).submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * JobManager, EventBus (with the screens still registered) and ButterKnife's click guard outlive the
     * test's application: call after each test so the next one starts fresh.
     */
    public static void reset() throws Exception {
        set(JobManager.class, "instance", null);
        set(EventBus.class, "defaultInstance", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
