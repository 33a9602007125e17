/*
 * Shows a centred popup that offers a reward amount and plays a rewarded video to claim it.
 * onCreate binds the views, labels the agreement links with the app name and stores the amount in
 * number. Tapping the open image works only with the agreement box checked: it spins rl_open, then
 * swaps it for rl_get and calls showRewardVideo. That request retries once with the other ad type
 * on failure. Closing the video reports number through ApiHelper, while tv_start skips the video
 * and opens ClockDialog instead.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.pelrara.town.R;
import com.pelrara.town.WebActivity;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.AwardRotateAnimation;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.scManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tendcloud.dot.DotOnclickListener;
import com.utils.AppUtils;

public class FirstDialog extends CenterPopupView {
    private Activity activity;
    private ImageView iv_close;
    int _talking_data_codeless_plugin_modified;
    private RelativeLayout rl_open;
    private CheckBox cb_check;
    private TextView tv_agreement, tv_private;
    private TextView tv_number;
    private ImageView iv_open;

    ImageView iv_light, iv_open_bg;

    RelativeLayout rl_get;
    TextView tv_start;
    /**
     * Holds the amount from NumberHelper.getRedMoney, which is shown in tv_number, put on the
     * video request and sent in the close report. It stays zero until onCreate runs.
     */
    int number = 0;
    // Set by the first failed video load, so a failing retry does not retry again.
    boolean videoRetried = false;

    /**
     * asCustom(this) attaches this view to an XPopup that dismisses on back press or an outside
     * touch, so showDialog only needs to call show(). Toasts use the activity argument, but the
     * video code casts getContext() to Activity, so the context passed must itself be an Activity.
     */
    public FirstDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup span the full device width in pixels.
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


    public void showDialog() {
        show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_light = findViewById(R.id.iv_light);
        iv_open_bg = findViewById(R.id.iv_open_bg);
        rl_get = findViewById(R.id.rl_get);
        tv_start = findViewById(R.id.tv_start);
        tv_number = findViewById(R.id.tv_number);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_private = findViewById(R.id.tv_private);
        tv_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_agreement.getPaint().setAntiAlias(true);//抗锯齿
        tv_private.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_private.getPaint().setAntiAlias(true);//抗锯齿
        cb_check = findViewById(R.id.cb_check);
        rl_open = findViewById(R.id.rl_open);
        iv_open = findViewById(R.id.iv_open);
        iv_open.startAnimation(AnimationUtils.breath(getContext()));
        tv_agreement.setText("《" + AppUtils.getAppName(getContext()) + "用户须知》");
        tv_private.setText("《" + AppUtils.getAppName(getContext()) + "用户隐私政策》");

        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        tv_agreement.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with the agreement page in the URL extra; the privacy link
                // below does the same with its own address.
                Intent mIntent = new Intent(getContext(), WebActivity.class);
                mIntent.putExtra("URL", "http://protocol8.example/");
                getContext().startActivity(mIntent);
            }
        }));
        tv_private.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getContext(), WebActivity.class);
                mIntent.putExtra("URL", "http://protocol9.example/");
                getContext().startActivity(mIntent);
            }
        }));

        number = NumberHelper.getRedMoney();
        tv_number.setTypeface(NumberHelper.getTextType());
        tv_number.setText(NumberHelper.getMoney(number));

        // Skips the video: it dismisses the dialog, records today's first open through ApiHelper,
        // then shows ClockDialog.
        tv_start.setOnClickListener(DotOnclickListener.getDotOnclickListener((v)->{
            dismiss();
            ApiHelper.getInstance(getContext()).saveTodayFirstOpenApp();
            new ClockDialog(getContext()).showDialog();
        }));


        iv_light.setAnimation(AnimationUtils.light(getContext()));
        iv_open.setOnClickListener(DotOnclickListener.getDotOnclickListener((v)->{
            // When the agreement box is unchecked, tapping only shows a toast and nothing else
            // changes.
            if (cb_check.isChecked()) {
                AwardRotateAnimation anim = new AwardRotateAnimation();
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs when the single spin ends: it hides the open panel, shows the
                        // result panel and requests the video with the ad type that NumberHelper
                        // picks.
                        rl_open.setVisibility(GONE);
                        rl_get.setVisibility(VISIBLE);
                        showRewardVideo(NumberHelper.getVideoAdType(), number);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Zero repeats plays the spin once, so onAnimationEnd fires once and each tap
                // starts one video request.
                anim.setRepeatCount(0);
                rl_open.startAnimation(anim);
            } else {
                Toast.makeText(activity, "请勾选用户协议", Toast.LENGTH_SHORT).show();
            }
        }));
    }


    /**
     * from chooses both the placement id, through AdPlacement.getRewardVideo, and the ad type
     * handed to RewardManager. A type that AdPlacement does not map gives an empty id.
     */
    public void showRewardVideo(int from, int goldnum) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getRewardVideo(from));
        requestInfo.setType(7);
        requestInfo.setDownloadIcon(NumberHelper.getDownloadIcon());
        requestInfo.setRewardIcon(goldnum);
        RewardManager.reward((Activity) getContext(), from, requestInfo, new RewardManager.RewardListener() {
            @Override
            public void onVideoError() {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread so the toast and any retried request start
                        // there. The message drops the reload hint once the retry has been used.
                        Toast.makeText(activity, videoRetried ? "视频加载失败" : "视频加载失败,重新加载", Toast.LENGTH_SHORT).show();
                        // The first failure retries once with the other type, 0 → 1 or 1 → 0; a
                        // failure of that retry ends the chain.
                        int type = 0;
                        // Any from other than 0, such as 3, also retries with type 0.
                        if (from == 0) {
                            type = 1;
                        }
                        //加载失败时换一种广告类型重试
                        if (!videoRetried) {
                            // The flag is never cleared in this class, so one dialog instance
                            // retries at most once across all of its video requests.
                            videoRetried = true;
                            showRewardVideo(type, goldnum);
                        }
                    }
                });
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // Counts a watched video only when the reward is verified, after the base handling
                // in super.
                scManager.getInstance(getContext()).addWatchVideoCount();
            }

            @Override
            public void onVideoClose() {
                // Runs on close independently of onRewardVerify and sends the field number rather
                // than goldnum. The two are equal here because onAnimationEnd passes number.
                ApiHelper.getInstance(getContext()).obtainGoldTypeNum(6, number, 0, 0, 1);
            }

            @Override
            public void onCoinReward(int coinType, int coinNum) {

            }

            @Override
            public void onClicked() {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_open;
    }

}
