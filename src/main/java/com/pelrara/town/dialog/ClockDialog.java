/*
 * A centred XPopup dialog that shows the sign-in streak from TownApplication. On a button tap it
 * calls the backend sign endpoint and then redraws the streak.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelrara.town.R;
import com.pelrara.town.TownApplication;
import com.pelrara.town.api.ApiHelper;
import com.tendcloud.dot.DotOnclickListener;

/** Daily clock-in: shows the consecutive days and clocks today in. */
public class ClockDialog extends CenterPopupView {
    private TextView tv_days;

    public ClockDialog(Context context) {
        super(context);
        // asCustom attaches this view to the builder's popup settings, so show() can display it.
        new XPopup.Builder(getContext()).asCustom(this);
    }

    public void showDialog() {
        show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_days = findViewById(R.id.tv_days);
        showDays();
        findViewById(R.id.bt_sign).setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                ApiHelper.getInstance(getContext()).sign(data -> showDays())));
    }

    private void showDays() {
        tv_days.setText("已连续签到 " + TownApplication.getInstance().getContinueDay() + " 天");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_clock;
    }
}
