/*
 * The wallet screen. The six withdrawal rows, their check marks and the AMOUNTS and DAYS arrays
 * share one index, so row i, checks[i], AMOUNTS[i] and DAYS[i] describe one item. Balance and
 * streak come from TownApplication and are redrawn after backend answers. The WeChat binding comes
 * from userInfo or from a WeChat login. withdraw() checks the choice locally before asking the
 * backend.
 */
package com.pelrara.town.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrara.town.BaseActivity;
import com.pelrara.town.R;
import com.pelrara.town.TownApplication;
import com.pelrara.town.WebActivity;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.wxapi.WxManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

import butterknife.ButterKnife;

/** The wallet: balance, amount items, pay way, WeChat sign-in, withdrawal, records. */
public class WalletActivity extends BaseActivity {
    /** The items in rows order: fen, consecutive days needed; HOURS: when next-update rows open. */
    static final int[] AMOUNTS = {30, 100, 500, 300, 500, 50};
    /**
     * Zero means no streak is needed; the fourth item asks for 3 days and the fifth for 7.
     */
    static final int[] DAYS = {0, 0, 0, 3, 7, 0};
    /**
     * The three hours shown on the next-time labels, also used in next_update's toast.
     */
    static final int[] HOURS = {10, 14, 20};

    ImageView ivBack, ivWechatCheck, ivAlipayCheck, ivItemOneCheck, ivItemTwoCheck, ivItemThreeCheck, ivRightIcon,
            ivItemFourCheck, ivUserIcon, ivSingOneCheck, ivSingTwoCheck;
    TextView tvTitle, tvRecord, ivWithdraw, tvPersonTip, tvGold, tvNextTimeOne, tvNextTimeTwo, tvNextTimeThree,
            tvUserName, tvChange, tvNextUpdateOneNumber, tvItemOneNumber, tvItemOneDescribe, tvItemTwoNumber,
            tvItemTwoDescribe, tvItemThreeNumber, tvItemThreeDescribe, tvWechat, tvAlipay, tvDescribe, tvSingOneNumber,
            tvSingOneDescribe, tvSingTwoNumber, tvSingTwoDescribe, tvSignText, tvSignStatus, tvSignTitle;
    RelativeLayout rlWechatWay, rlAlipayWay, rlItemOne, rlItemTwo, rlItemThree, rlNextUpdateOne, rlSingOne, rlSingTwo;
    LinearLayout lnLoginWechat, lnBind, lnSignStatus;
    FrameLayout container;
    ScrollView scrollView;

    /**
     * Rows are in the same order as AMOUNTS, so indexOf on a tapped row gives the item index.
     */
    View[] rows;
    /**
     * Check marks in row order; the last one belongs to the next-update row.
     */
    ImageView[] checks;
    /** selected: item, -1 none; way: 0 WeChat, 1 Alipay. */
    int selected = -1, way;
    /** Null: WeChat not bound. */
    String wxName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        rows = new View[]{rlItemOne, rlItemTwo, rlItemThree, rlSingOne, rlSingTwo, rlNextUpdateOne};
        checks = new ImageView[]{ivItemOneCheck, ivItemTwoCheck, ivItemThreeCheck, ivSingOneCheck, ivSingTwoCheck, ivItemFourCheck};
        TextView[] texts = {tvItemOneNumber, tvItemTwoNumber, tvItemThreeNumber, tvSingOneNumber, tvSingTwoNumber,
                tvNextUpdateOneNumber, tvNextTimeOne, tvNextTimeTwo, tvNextTimeThree};
        for (int i = 0; i < texts.length; i++) {
            // The first six texts are item amounts in yuan (30 fen shows as 0.30元). The last three
            // are the opening hours 10:00, 14:00 and 20:00.
            texts[i].setText(i < 6 ? yuan(AMOUNTS[i]) + "元" : HOURS[i - 6] + ":00");
        }
        // WeChat is the default pay way.
        setPayWay(rlWechatWay);
        // Drawn first from the cached totals, then drawn again once userInfo arrives.
        refresh();
        ApiHelper.getInstance(this).getUserInfo(data -> {
            refresh();
            // The null fallback keeps an absent wxName null, so the WeChat login panel shows.
            showWx(data.optString("wxName", null));
        });
    }

    static String yuan(int fen) {
        // Converts fen to gold and then to yuan: 500 fen becomes 50000 gold, shown as 5.00.
        return NumberHelper.getMoney(fen * NumberHelper.GOLD_PER_FEN);
    }

    void refresh() {
        TownApplication app = TownApplication.getInstance();
        tvGold.setText(String.valueOf(app.getTotalIcon()));
        tvChange.setText(yuan(app.getTotalMoney()) + "元");
        TextView[] describes = {tvItemOneDescribe, tvItemTwoDescribe, tvItemThreeDescribe, tvSingOneDescribe, tvSingTwoDescribe};
        for (int i = 0; i < describes.length; i++) {
            // Describes cover only the first five items. The streak is capped for display, so a
            // 9-day streak on a 7-day item shows 7/7.
            describes[i].setText(DAYS[i] == 0 ? "无门槛" : "连续签到" + DAYS[i] + "天 " + Math.min(app.getContinueDay(), DAYS[i]) + "/" + DAYS[i]);
        }
    }

    void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    void showWx(String name) {
        wxName = name;
        // Exactly one of the bound panel and the login panel is visible.
        lnBind.setVisibility(name == null ? View.GONE : View.VISIBLE);
        lnLoginWechat.setVisibility(name == null ? View.VISIBLE : View.GONE);
        tvUserName.setText(name);
    }

    void back() {
        finish();
    }

    void toRecord() {
        ApiHelper.getInstance(this).getWithdrawRecords(data -> {
            JSONArray list = data.optJSONArray("list");
            StringBuilder text = new StringBuilder();
            // Each line shows the date and time, the pay way and the amount in yuan; a 500 fen
            // record reads 5.00元.
            for (int i = 0; i < list.length(); i++) {
                JSONObject record = list.optJSONObject(i);
                text.append(DateFormat.format("MM-dd HH:mm ", record.optLong("time")))
                        .append(record.optInt("way") == 0 ? "微信 " : "支付宝 ")
                        .append(yuan(record.optInt("amount"))).append("元\n");
            }
            new AlertDialog.Builder(this).setTitle("提现记录").setMessage(list.length() == 0 ? "暂无提现记录" : text).show();
        });
    }

    void setPayWay(View v) {
        // Any view other than the WeChat row selects Alipay.
        way = v == rlWechatWay ? 0 : 1;
        ivWechatCheck.setVisibility(way == 0 ? View.VISIBLE : View.INVISIBLE);
        ivAlipayCheck.setVisibility(way == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    void onViewClicked(View v) {
        // A view not in rows gives -1, which hides every check mark and clears the selection.
        selected = Arrays.asList(rows).indexOf(v);
        for (int i = 0; i < checks.length; i++) {
            checks[i].setVisibility(i == selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    void next_update(View v) {
        // rlNextUpdateOne maps to 0 and rl_next_update_two to 1; any other view falls to 2.
        int i = v == rlNextUpdateOne ? 0 : v.getId() == R.id.rl_next_update_two ? 1 : 2;
        toast("每天" + HOURS[i] + ":00开放");
    }

    void withdraw() {
        TownApplication app = TownApplication.getInstance();
        int i = selected;
        // Checks run in order and the first failure wins: no item, then balance, then streak, then
        // an unbound WeChat for the WeChat way. For example, item 3 (300 fen, 3 days) with a 500
        // fen balance and a 2-day streak is refused for the streak.
        String refusal = i < 0 ? "请选择提现金额"
                : AMOUNTS[i] > app.getTotalMoney() ? "余额不足"
                : DAYS[i] > app.getContinueDay() ? "连续签到天数不足"
                : way == 0 && wxName == null ? "请先绑定微信" : null;
        if (refusal != null) {
            toast(refusal);
            return;
        }
        // On success, apply() updates the money total and refresh() redraws it.
        ApiHelper.getInstance(this).withdraw(AMOUNTS[i], way, DAYS[i], data -> refresh());
    }

    void loginWechat() {
        // The name from the login answer marks WeChat as bound, which withdraw() checks for the
        // WeChat way.
        WxManager.login(this, data -> showWx(data.optString("wxName")));
    }

    void toWeb(View v) {
        // tv_agreement opens the first page; any other view opens the second.
        startActivity(new Intent(this, WebActivity.class).putExtra("URL",
                v.getId() == R.id.tv_agreement ? "http://protocol8.example/" : "http://protocol9.example/"));
    }

    void scrollClick(View v) {
    }
}
