/*
 * Robolectric tests of the scratch-card detail screen, fed the first of today's cards from the
 * database through the "CARD" extra. The first test checks the reward number, the type label, the
 * nine grid items, the image loading and the back button. The second drives the scratch view with
 * synthetic touches and checks that a reward is given only once enough of the cover is cleared. It
 * covers the card status, the "sc" counter, the gold label, and the total gold after closing.
 * tearDown resets Glide and the shared statics so the tests do not affect each other.
 */
package com.pelrara.town;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.dao.HubDatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives real bitmap pixels, so ScratchCard's transparency count and the loaded
 * images behave as they do on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckDetailActivityTest {
    private final TownApplication app = TownApplication.getInstance();
    private final HubDatabaseHelper db = HubDatabaseHelper.getInstance(app);

    private ActivityController<LuckDetailActivity> start(Card card) {
        return Robolectric.buildActivity(LuckDetailActivity.class,
                new Intent(app, LuckDetailActivity.class).putExtra("CARD", card)).setup();
    }

    /**
     * init fills the database; later reads of the first of today's cards observe its status
     * change.
     */
    private Card firstCard() {
        db.init();
        return db.getTodayCards().get(0);
    }

    private String text(LuckDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and the coordinates
        // matter to the scratch view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private int cardCount() {
        // This is the counter scManager.addUserCardCount raises; mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("sc", 0).getInt("user_card_count", 0);
    }

    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        TestUtil.reset();
    }

    @Test
    public void showsCardAndBackFinishes() throws Exception {
        Card card = firstCard();
        ActivityController<LuckDetailActivity> c = start(card);
        LuckDetailActivity a = c.get();
        assertEquals(String.valueOf(card.getRewardNumber()), text(a, R.id.tv_reward_number));
        // Reward type 0 is labelled 元, and any other type 金币.
        assertEquals(card.getRewardType() == 0 ? "元" : "金币", text(a, R.id.tv_reward_type));
        GridView grid = a.findViewById(R.id.gv_card);
        assertEquals(9, grid.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            // getGridView holds nine values joined by '-'; adapter item i must be part i.
            assertEquals(card.getGridView().split("-")[i], grid.getAdapter().getItem(i));
        }
        ImageView bg = a.findViewById(R.id.iv_backgroup), coin = a.findViewById(R.id.iv_reward);
        // The images load asynchronously, so this polls until both drawables are set.
        TestUtil.waitFor(() -> bg.getDrawable() != null && coin.getDrawable() != null);
        c.destroy();

        // The same id with the reward type flipped shows that the label follows the card passed
        // in.
        c = start(new Card(card.getId(), "card2", 7, 1 - card.getRewardType(), 0, "1"));
        a = c.get();
        assertEquals(card.getRewardType() == 0 ? "金币" : "元", text(a, R.id.tv_reward_type));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
        c.destroy();
    }

    @Test
    public void scratchPastFortyPercentRewards() throws Exception {
        Card card = firstCard();
        // Draining first keeps earlier start-up requests from moving the baseline count and gold
        // after they are read.
        TestUtil.drain();
        int count = cardCount(), gold = app.getTotalIcon();
        ActivityController<LuckDetailActivity> c = start(card);
        LuckDetailActivity a = c.get();
        View sc = a.findViewById(R.id.scratchCard);
        int w = sc.getWidth(), h = sc.getHeight();
        assertTrue(w > 0 && h > 0);

        // One 10 px stroke clears far too little of the cover, so nothing may change yet.
        touch(sc, MotionEvent.ACTION_DOWN, 50, 50);
        touch(sc, MotionEvent.ACTION_MOVE, 60, 50);
        assertEquals(View.VISIBLE, sc.getVisibility());
        assertEquals(count, cardCount());
        assertEquals(0, db.getTodayCards().get(0).getStatus());
        assertNull(a.findViewById(R.id.tv_gold));

        // With no further DOWN, every move extends one path, so it zigzags between the left and
        // right edges in rows 50 px apart, also drawing diagonals between the rows.
        for (int y = 0; y <= h; y += 50) {
            touch(sc, MotionEvent.ACTION_MOVE, 0, y);
            touch(sc, MotionEvent.ACTION_MOVE, w, y);
        }
        // Crossing the threshold hides the cover, marks the card as scratched (status 1), raises
        // the count once and shows the gold label.
        assertEquals(View.GONE, sc.getVisibility());
        assertEquals(1, db.getTodayCards().get(0).getStatus());
        assertEquals(count + 1, cardCount());
        String shown = text(a, R.id.tv_gold);
        // Stripping the non-digits yields the amount, and the next line checks the exact format.
        int won = Integer.parseInt(shown.replaceAll("\\D", ""));
        assertEquals("+" + won + " 金币", shown);
        // The reward is shown, but the screen stays open until it is closed.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tv_close).performClick();
        assertTrue(a.isFinishing());
        // Total gold changes only once the backend has answered, hence the drain before comparing.
        TestUtil.drain();
        assertEquals(gold + won, app.getTotalIcon());
        c.destroy();
    }
}
