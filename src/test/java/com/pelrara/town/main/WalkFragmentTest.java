/*
 * Tests WalkFragment inside TabMainActivity, with a step counter sensor added to Robolectric's
 * SensorManager shadow before the activity is built. setUp drains, builds the activity, takes the
 * fragment from R.id.container and clears started intents. After that, started() in each test sees
 * only intents from the test's own clicks. steps pushes counter events to the registered
 * listeners, the expected cards come from HubDatabaseHelper, and TestUtil.reset runs after each
 * test.
 */
package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.pelrara.town.DataBean.Card;
import com.pelrara.town.LuckDetailActivity;
import com.pelrara.town.R;
import com.pelrara.town.TabMainActivity;
import com.pelrara.town.TestUtil;
import com.pelrara.town.TownApplication;
import com.pelrara.town.dao.HubDatabaseHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalkFragmentTest {
    private final TownApplication app = TownApplication.getInstance();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private Activity activity;
    private WalkFragment walk;

    @Before
    public void setUp() throws Exception {
        // The device's step counter, there before the screen resumes.
        sensors.addSensor(counter);
        TestUtil.drain();
        activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TestUtil.drain();
        walk = (WalkFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void tearDown() throws Exception {
        TestUtil.reset();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void steps(int count) {
        // A step counter reports a running total, so values are cumulative: steps(1234) followed
        // by steps(1240) means 6 new steps.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{count}).build());
    }

    @Test
    public void startListsCardsAndEnvelopesAndTapOpensCard() throws Exception {
        List<Card> cards = HubDatabaseHelper.getInstance(app).getTodayCards();
        assertEquals(5, cards.size());
        assertEquals(cards.size(), walk.lvCard.getAdapter().getCount());
        assertEquals(4, walk.gvRedEnvelopes.getAdapter().getCount());
        // Item 0 is the 50-gold envelope, matching the first entry of BackendServer.ENVELOPES.
        assertEquals("50金币", walk.gvRedEnvelopes.getAdapter().getItem(0));
        assertEquals("0", walk.tvStepNumber.getText());
        assertEquals(String.valueOf(app.getTotalIcon()), walk.tvTvIcon.getText().toString());
        // Only the hh:mm:ss shape is checked: two-digit hours, and minutes and seconds from 00 to
        // 59.
        assertTrue(walk.tvNextUpdateTime.getText().toString().matches("\\d\\d:[0-5]\\d:[0-5]\\d"));

        // Clicks position 1 with id 1, the second card; performItemClick needs no view for this.
        walk.lvCard.performItemClick(null, 1, 1);
        Intent intent = started();
        assertEquals(LuckDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(cards.get(1).getId(), ((Card) intent.getSerializableExtra("CARD")).getId());

        // Status 1 marks the card as scratched in the database. refresh reloads the list, so the
        // next tap starts nothing and toasts instead.
        cards.get(1).setStatus(1);
        HubDatabaseHelper.getInstance(app).updateCard(cards.get(1));
        walk.refresh();
        walk.lvCard.performItemClick(null, 1, 1);
        assertNull(started());
        assertEquals("这张卡已经刮过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void envelopeCreditsItsGoldOnce() throws Exception {
        int before = app.getTotalIcon();
        walk.gvRedEnvelopes.performItemClick(null, 1, 1);
        // Position 1 is the 100-gold envelope. Its dialog sits in the activity's view tree, so its
        // views are found through activity.findViewById.
        assertEquals("+100 金币", ((TextView) activity.findViewById(R.id.tv_gold)).getText().toString());
        activity.findViewById(R.id.tv_close).performClick();
        TestUtil.drain();
        // Gold is credited only after tv_close and a drain, not when the dialog opens.
        assertEquals(before + 100, app.getTotalIcon());
        assertEquals("100金币 已领", walk.gvRedEnvelopes.getAdapter().getItem(1));

        // Calling gift directly for an envelope already opened shows no dialog. It gives only the
        // toast that BackendServer also returns for an opened envelope.
        walk.gift(1);
        assertNull(activity.findViewById(R.id.tv_gold));
        assertEquals("红包已经领取过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeIconCreditsNewStepsOnce() throws Exception {
        steps(1234);
        assertEquals("1234", walk.tvStepNumber.getText());
        int before = app.getTotalIcon();
        walk.ivChangeIcon.performClick();
        TestUtil.drain();
        // 1234 steps give 123 gold, one per 10 steps, with 4 steps left over.
        assertEquals(before + 123, app.getTotalIcon());
        assertEquals(String.valueOf(before + 123), walk.tvTvIcon.getText().toString());

        // No new steps since the last exchange, so it toasts and credits nothing.
        walk.changeIcon();
        TestUtil.drain();
        assertEquals("暂无可兑换的步数", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 123, app.getTotalIcon());

        // The 4 steps left over count with the next ones.
        steps(1240);
        walk.changeIcon();
        TestUtil.drain();
        // 6 new steps plus the 4 left over make 10, worth 1 more gold, so the total is before +
        // 124.
        assertEquals(before + 124, app.getTotalIcon());
    }

    @Test
    public void bothWalletRowsOpenWallet() {
        for (int id : new int[]{R.id.ln_icon, R.id.ln_money}) {
            // Runs pending main-looper tasks before each click.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(id).performClick();
            assertEquals(WalletActivity.class.getName(), started().getComponent().getClassName());
        }
    }
}
