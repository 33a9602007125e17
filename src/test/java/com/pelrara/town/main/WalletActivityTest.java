/*
 * Tests WalletActivity against the backend that ApiHelper talks to. credit grants gold through
 * ApiHelper.obtainGoldTypeNum, and open builds the wallet, with a null intent in the later tests.
 * click pairs each tap with TestUtil.drain, so every assertion reads state after the drain. The
 * tests cover how gold and money are shown, which withdrawals are refused and with what toast, a
 * WeChat login followed by a paid withdrawal, and the rows and links that toast or start other
 * screens. records opens the record list and reads the message of the latest AlertDialog.
 */
package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.TabMainActivity;
import com.pelrara.town.TestUtil;
import com.pelrara.town.TownApplication;
import com.pelrara.town.WebActivity;
import com.pelrara.town.api.ApiHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @After
    public void tearDown() throws Exception {
        TestUtil.reset();
    }

    private WalletActivity wallet;

    /**
     * Passes the gold amount as obtainGoldTypeNum's second argument, with TestUtil.drain run
     * before and after the call.
     */
    private void credit(int gold) throws Exception {
        TestUtil.drain();
        ApiHelper.getInstance(TownApplication.getInstance()).obtainGoldTypeNum(1, gold, 0, 0, 1);
        TestUtil.drain();
    }

    private void open(Intent intent) throws Exception {
        wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        TestUtil.drain();
    }

    private void click(View v) throws Exception {
        v.performClick();
        TestUtil.drain();
    }

    private String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Clicking tvRecord shows the list in an AlertDialog, and that dialog's message text is
     * returned.
     */
    private String records() throws Exception {
        click(wallet.tvRecord);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void walkScreenOpensWalletShowingBackendGoldAndMoney() throws Exception {
        credit(12345);
        Activity tab = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TestUtil.drain();
        click(tab.findViewById(R.id.ln_money));
        Intent intent;
        // Skips any other activities TabMainActivity started until the WalletActivity intent comes
        // up.
        do {
            intent = shadowOf(tab).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(WalletActivity.class.getName()));
        open(intent);
        assertEquals("12345", text(wallet.tvGold));
        // 12345 gold at 100 gold per fen (BackendServer.GOLD_PER_FEN, integer division) is 123
        // fen, shown as 1.23元.
        assertEquals("1.23元", text(wallet.tvChange));
        assertEquals("0.30元", text(wallet.tvItemOneNumber));
        assertEquals("连续签到3天 0/3", text(wallet.tvSingOneDescribe));
        // Before a WeChat login, the login row shows and the bind row is hidden.
        assertEquals(View.VISIBLE, wallet.lnLoginWechat.getVisibility());
        assertEquals(View.GONE, wallet.lnBind.getVisibility());
    }

    @Test
    public void refusedWithdrawalsToastAndSendNothing() throws Exception {
        credit(40000);
        open(null);
        // 400 fen, no clock-in days, WeChat not bound.
        View[] rows = {null, wallet.rlItemThree, wallet.rlSingOne, wallet.rlItemOne};
        String[] toasts = {"请选择提现金额", "余额不足", "连续签到天数不足", "请先绑定微信"};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] != null) click(rows[i]);
            click(wallet.ivWithdraw);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // rlItemOne was picked last, so only its check mark shows.
        assertEquals(View.VISIBLE, wallet.ivItemOneCheck.getVisibility());
        assertEquals(View.INVISIBLE, wallet.ivItemThreeCheck.getVisibility());
        assertEquals(View.INVISIBLE, wallet.ivSingOneCheck.getVisibility());
        // Refused withdrawals leave no record and no change in gold.
        assertEquals("暂无提现记录", records());
        assertEquals("40000", text(wallet.tvGold));

        // Alipay needs no WeChat.
        click(wallet.rlAlipayWay);
        assertEquals(View.VISIBLE, wallet.ivAlipayCheck.getVisibility());
        assertEquals(View.INVISIBLE, wallet.ivWechatCheck.getVisibility());
        click(wallet.ivWithdraw);
        // Via Alipay the 0.30元 row goes through: 400 - 30 = 370 fen, shown as 3.70元.
        assertEquals("3.70元", text(wallet.tvChange));
    }

    @Test
    public void wechatLoginThenWithdrawalLowersMoneyAndIsRecorded() throws Exception {
        // 5000 gold is 50 fen.
        credit(5000);
        open(null);
        click(wallet.lnLoginWechat);
        assertEquals(View.VISIBLE, wallet.lnBind.getVisibility());
        assertEquals(View.GONE, wallet.lnLoginWechat.getVisibility());
        assertTrue(text(wallet.tvUserName).startsWith("微信用户"));
        click(wallet.rlItemOne);
        click(wallet.ivWithdraw);
        // Withdrawing 30 fen costs 30 × 100 = 3000 gold, so 5000 - 3000 leaves 2000 gold, which is
        // 20 fen, shown as 0.20元.
        assertEquals("2000", text(wallet.tvGold));
        assertEquals("0.20元", text(wallet.tvChange));
        // The record list ends with the way (微信) and the amount.
        assertTrue(records().endsWith(" 微信 0.30元\n"));
    }

    @Test
    public void nextUpdateRowsSayWhenAndLinksOpenWebPages() throws Exception {
        open(null);
        // The second next-update row only toasts its opening time.
        click(wallet.findViewById(R.id.rl_next_update_two));
        assertEquals("每天14:00开放", ShadowToast.getTextOfLatestToast());
        assertEquals("10:00", text(wallet.tvNextTimeOne));
        String[] urls = {"http://protocol8.example/", "http://protocol9.example/"};
        int[] ids = {R.id.tv_agreement, R.id.tv_private};
        for (int i = 0; i < 2; i++) {
            click(wallet.findViewById(ids[i]));
            // Unlike FirstDialogTest, only the started intent and its URL extra are checked here,
            // not a loaded WebView.
            Intent intent = shadowOf(wallet).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("URL"));
        }
        // ivBack finishes the wallet.
        click(wallet.ivBack);
        assertTrue(wallet.isFinishing());
    }
}
