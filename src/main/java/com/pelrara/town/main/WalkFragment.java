/*
 * The main tab fragment. It reads the step-counter sensor while resumed, lists today's scratch
 * cards from HubDatabaseHelper and shows gold and money from TownApplication. It also loads the
 * red envelope list from the backend. refresh() redraws all of this on resume and whenever an
 * IconDialog posts DismissEvent. Step exchange, envelope opening and card taps go through
 * ApiHelper, IconDialog and LuckDetailActivity.
 */
package com.pelrara.town.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ming.supercircleview.DashboardView;
import com.ming.supercircleview.SuperCircleView;
import com.ming.supercircleview.waterview.view.WaterView;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.LuckDetailActivity;
import com.pelrara.town.R;
import com.pelrara.town.TownApplication;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.dialog.IconDialog;
import com.pelrara.town.event.DismissEvent;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.widget.NoScrollGridView;
import com.robinhood.ticker.TickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WalkFragment extends Fragment implements SensorEventListener {
    TickerView tvStepNumber;
    TextView tvTvIcon, tvMoney, ivChangeIcon, tvChangeMoneyDescribe, tvTodayGoldDescribe, tvNextUpdateTime;
    FrameLayout adGeneral;
    SuperCircleView superview;
    DashboardView dashBoardView;
    WaterView waterView;
    ImageView ivGif, ivIcon;
    NoScrollGridView gvRedEnvelopes;
    ScrollView scrollView;
    ListView lvCard;
    private Unbinder unbinder;
    private SensorManager sensorManager;
    /**
     * The last value from the step counter, which counts since device boot rather than since
     * midnight; it stays zero until the first sensor event.
     */
    private int steps;
    /**
     * Null until the first reward list answer arrives; gift() reads it by position.
     */
    private JSONArray envelopes;
    private List<Card> cards;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walk, container, false);
        unbinder = ButterKnife.bind(this, view);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Registered here and unregistered in onDestroyView, so events arrive only while the views
        // exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered here and removed in onPause, so steps are read only while the
        // fragment is resumed.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is a float count, and the cast drops any fraction.
        steps = (int) event.values[0];
        tvStepNumber.setText(String.valueOf(steps));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismiss(DismissEvent event) {
        refresh();
    }

    void refresh() {
        showGold();
        // The card list is read again on each refresh, so a card whose status changed shows its
        // new label here.
        cards = HubDatabaseHelper.getInstance(getActivity()).getTodayCards();
        List<String> items = new ArrayList<>();
        for (Card card : cards) {
            // Labels are numbered from 1 by position; for example, the third card reads 刮刮卡 3,
            // with 已刮 added once its status is 1.
            items.add("刮刮卡 " + (items.size() + 1) + (card.getStatus() == 1 ? " 已刮" : ""));
        }
        lvCard.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
        Calendar c = Calendar.getInstance();
        // Seconds left until local midnight. At 23:59:30 it is 86400 − 82800 − 3540 − 30 = 30. It
        // is computed once per refresh, so the text does not tick.
        int left = 86400 - c.get(Calendar.HOUR_OF_DAY) * 3600 - c.get(Calendar.MINUTE) * 60 - c.get(Calendar.SECOND);
        // Hours, minutes and seconds of the remaining time; 3725 seconds shows as 01:02:05.
        tvNextUpdateTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        ApiHelper.getInstance(getActivity()).getGoldRewardList(data -> {
            // The answer may arrive after onDestroyView has unbound the views, and a null field
            // means the view is gone.
            if (gvRedEnvelopes == null) return;
            // The whole JSON list is kept so gift() can reach each envelope's id, gold and status
            // by grid position.
            envelopes = data.optJSONArray("list");
            List<String> names = new ArrayList<>();
            for (int i = 0; i < envelopes.length(); i++) {
                JSONObject envelope = envelopes.optJSONObject(i);
                names.add(envelope.optInt("gold") + "金币" + (envelope.optInt("status") == 1 ? " 已领" : ""));
            }
            gvRedEnvelopes.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            // Gold is shown again because apply() may have changed the totals.
            showGold();
        });
    }

    private void showGold() {
        TownApplication app = TownApplication.getInstance();
        tvTvIcon.setText(String.valueOf(app.getTotalIcon()));
        // Money is held in fen. Multiplying by GOLD_PER_FEN turns it into gold so getMoney can
        // show yuan: 25 fen becomes 2500 gold, shown as 0.25.
        tvMoney.setText(NumberHelper.getMoney(app.getTotalMoney() * NumberHelper.GOLD_PER_FEN));
    }

    private void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    void changeIcon() {
        SharedPreferences prefs = getActivity().getSharedPreferences("walk", Context.MODE_PRIVATE);
        // %tF formats today as an ISO date, so each day has its own key and the exchanged count
        // starts at zero each day.
        String key = String.format(Locale.CHINA, "changed%tF", Calendar.getInstance());
        int changed = prefs.getInt(key, 0);
        // Steps not yet exchanged today: the sensor total minus the steps already credited.
        int newSteps = steps - changed;
        // Ten steps make one gold, rounded down, so 1234 new steps give 123 gold.
        int gold = NumberHelper.getStepIcon(newSteps);
        if (gold <= 0) {
            toast("暂无可兑换的步数");
            return;
        }
        ApiHelper.getInstance(getActivity()).obtainGoldTypeNum(1, gold, 0, newSteps, 1, data -> {
            // The count is saved only on success, so a refused exchange can be tried again. It
            // records only the steps the gold paid for, so leftovers carry over: 1234 steps add
            // 1230 and leave 4.
            prefs.edit().putInt(key, changed + gold * NumberHelper.STEPS_PER_GOLD).apply();
            // Guards against the answer arriving after the views were unbound.
            if (tvTvIcon != null) showGold();
        });
    }

    void gift(int position) {
        // The position is that of the envelope grid, which matches the list order of the answer.
        JSONObject envelope = envelopes.optJSONObject(position);
        if (envelope.optInt("status") == 1) {
            toast("红包已经领取过了");
        } else {
            // Type 2 with the envelope id and credit on, so closing the dialog calls
            // obtainGoldTypeNum for this envelope, and the DismissEvent refresh reloads its
            // status.
            new IconDialog(getActivity(), envelope.optInt("gold"), envelope.optInt("id"), 2, 0, true).showDialog();
        }
    }

    void toDetail(int position) {
        Card card = cards.get(position);
        if (card.getStatus() == 1) {
            toast("这张卡已经刮过了");
        } else {
            // Card is Serializable, so the whole object travels in the intent under CARD.
            startActivity(new Intent(getActivity(), LuckDetailActivity.class).putExtra("CARD", card));
        }
    }

    void toWallet(View view) {
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }

    void scrollClick(View view) {
    }

    boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
