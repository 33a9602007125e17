/*
 * Drives the dialog that TabMainActivity shows on launch, under Robolectric. Tests reach it with
 * find, which searches only the direct children of the activity's content frame. The first test
 * checks the agreement box and opens the packet, expecting the reward row, one counted video watch
 * and a gold credit equal to the dialog's number. It then follows the start button into
 * ClockDialog and signs in twice. The second test leaves the box unchecked and follows both
 * agreement links into WebActivity. Results are read only after TestUtil.drain, and TestUtil.reset
 * runs after every test.
 */
package com.pelrara.town.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.TabMainActivity;
import com.pelrara.town.TestUtil;
import com.pelrara.town.TownApplication;
import com.pelrara.town.WebActivity;
import com.pelrara.town.helper.NumberHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstDialogTest {
    @After
    public void tearDown() throws Exception {
        TestUtil.reset();
    }

    private final TownApplication app = TownApplication.getInstance();

    /**
     * Returns the first direct child of android.R.id.content that is an instance of the type, or
     * null when there is none. The CenterPopupView stub attaches popups at exactly that level.
     */
    private static <T extends View> T find(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume before drain runs.
     */
    private Activity start() throws Exception {
        Activity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TestUtil.drain();
        return activity;
    }

    /**
     * Reads the count from the private prefs file "sc", giving 0 when the key was never written.
     */
    private int watched() {
        return app.getSharedPreferences("sc", 0).getInt("watch_video_count", 0);
    }

    /**
     * Advances the paused main looper's clock by two seconds, running anything posted with a delay
     * up to then.
     */
    private void rotate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void openedPacketCreditsGoldThenStartRecordsOpenAndClocksInOnce() throws Exception {
        Activity activity = start();
        FirstDialog dialog = find(activity, FirstDialog.class);
        assertEquals(NumberHelper.getMoney(dialog.number), ((TextView) dialog.findViewById(R.id.tv_number)).getText().toString());
        int gold = app.getTotalIcon();
        ((CheckBox) dialog.findViewById(R.id.cb_check)).setChecked(true);
        dialog.findViewById(R.id.iv_open).performClick();
        rotate();
        TestUtil.drain();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_get).getVisibility());
        assertEquals(1, watched());
        // Gold rises by exactly dialog.number, the amount tv_number showed.
        assertEquals(gold + dialog.number, app.getTotalIcon());

        dialog.findViewById(R.id.tv_start).performClick();
        TestUtil.drain();
        assertFalse(dialog.isShow());
        ClockDialog clock = find(activity, ClockDialog.class);
        View sign = clock.findViewById(R.id.bt_sign);
        sign.performClick();
        TestUtil.drain();
        assertEquals(1, app.getContinueDay());
        assertEquals("已连续签到 1 天", ((TextView) clock.findViewById(R.id.tv_days)).getText().toString());
        // A second sign on the same day gives the toast text that BackendServer's sign path
        // returns for that case, and the count stays at 1.
        sign.performClick();
        TestUtil.drain();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.getContinueDay());

        // A second TabMainActivity built in the same test shows no FirstDialog.
        assertNull(find(start(), FirstDialog.class));
    }

    @Test
    public void uncheckedPlaysNothingAndLinksOpenTheirPages() throws Exception {
        Activity activity = start();
        FirstDialog dialog = find(activity, FirstDialog.class);
        dialog.findViewById(R.id.iv_open).performClick();
        rotate();
        TestUtil.drain();
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        // With the box unchecked, the reward row stays hidden and no watch is counted.
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_get).getVisibility());
        assertEquals(0, watched());

        // Drops intents queued during start, so each loop pass reads the one its own link click
        // started.
        shadowOf(activity).clearNextStartedActivities();
        String[] urls = {"http://protocol8.example/", "http://protocol9.example/"};
        int[] links = {R.id.tv_agreement, R.id.tv_private};
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(links[i]).performClick();
            // The started intent is fed to a real WebActivity, so the test can check what its
            // WebView loads.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.webview_layout)).getLastLoadedUrl());
            web.findViewById(R.id.iv_back).performClick();
            assertTrue(web.isFinishing());
        }
    }
}
