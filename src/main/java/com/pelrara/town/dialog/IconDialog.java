/*
 * A popup shown after a gold win. onDismiss decides whether a full-screen video plays first.
 * close() then calls obtainGoldTypeNum with multiple 1 when credit is set, and posts DismissEvent
 * so subscribers such as WalkFragment refresh.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelrara.town.AdvertisementActivity;
import com.pelrara.town.R;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.event.DismissEvent;
import com.tendcloud.dot.DotOnclickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the gold won. Closing it (after the full-screen video if cancelForVideo) credits the gold if
 * credit, then posts DismissEvent.
 */
public class IconDialog extends CenterPopupView {
    private final Activity activity;
    private final int gold, rewardId, type, steps;
    private final boolean credit;
    private boolean cancelForVideo;

    public IconDialog(Activity activity, int gold, int rewardId, int type, int steps, boolean credit) {
        super(activity);
        this.activity = activity;
        this.gold = gold;
        this.rewardId = rewardId;
        this.type = type;
        this.steps = steps;
        this.credit = credit;
        // Back dismisses the dialog and outside taps do not, so each close goes through onDismiss.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(this);
    }

    /**
     * Must be set before the dialog is dismissed, because onDismiss reads the flag at that moment.
     */
    public void setCancelForVideo(boolean cancelForVideo) {
        this.cancelForVideo = cancelForVideo;
    }

    public void showDialog() {
        show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_icon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_gold)).setText("+" + gold + " 金币");
        findViewById(R.id.tv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dismiss()));
    }

    @Override
    protected void onDismiss() {
        if (cancelForVideo) {
            // close runs whether the video closes or fails, so the crediting and the event happen
            // either way.
            AdvertisementActivity.playFullVideo(activity, this::close);
        } else {
            close();
        }
    }

    private void close() {
        if (credit) {
            // Fire-and-forget with multiple 1; if the credit is refused, only ApiHelper's toast
            // shows it.
            ApiHelper.getInstance(activity).obtainGoldTypeNum(type, gold, rewardId, steps, 1);
        }
        // Posted as soon as the credit is queued. A subscriber that then queues its own request
        // gets its answer after the credit's, because ApiHelper runs requests in order.
        EventBus.getDefault().post(new DismissEvent());
    }
}
