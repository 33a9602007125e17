/*
 * Shows one scratch card's details: the card passed in the starting intent supplies the
 * background, the reward amount and type, and the grid contents, while a ScratchCard overlay
 * covers the reward. Once more than 40% of the overlay is scratched, the card is counted, logged,
 * marked with status 1 and saved, the overlay is hidden and a reward dialog opens. The activity
 * registers with the default EventBus in onCreate and unregisters in onDestroy, so a DismissEvent
 * posted in between closes it on the main thread.
 */
package com.pelrara.town;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.dialog.IconDialog;
import com.pelrara.town.event.DismissEvent;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.main.CardGridAdapter;
import com.pelrara.town.widget.ScratchCard;
import com.sdk.Sdk;
import com.utils.EventUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDetailActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_reward_number)
    TextView tvRewardNumber;
    @BindView(R.id.tv_reward_type)
    TextView tvRewardType;
    @BindView(R.id.iv_backgroup)
    ImageView ivBackgroup;
    @BindView(R.id.scratchCard)
    ScratchCard scratchCard;
    @BindView(R.id.gv_card)
    GridView gvCard;
    private Card mCard;
    private CardGridAdapter mCardGridAdapter;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Precondition: the starting intent must carry a Card under "CARD", because the following
        // lines use mCard without a null check.
        mCard = (Card) getIntent().getSerializableExtra("CARD");
        mCardGridAdapter = new CardGridAdapter(this);
        gvCard.setAdapter(mCardGridAdapter);
        Glide.with(this).asBitmap().load("file:///android_asset/" + mCard.getCardResource() + "/details01.png").into(ivBackgroup);
        // One reward icon number is drawn here and shared by the header image and the grid
        // adapter, so both show the same coin picture; e.g. 3 loads icon/coin3.png.
        int rewardIcon = NumberHelper.getRewardIcon();
        Glide.with(this).asBitmap().load("file:///android_asset/icon/coin" + rewardIcon + ".png").into(ivReward);
        mCardGridAdapter.setRewardIcon(rewardIcon);
        tvRewardNumber.setText(String.valueOf(mCard.getRewardNumber()));
        // A reward type of 0 picks the first label; any other value picks the second.
        tvRewardType.setText(mCard.getRewardType() == 0 ? "元" : "金币");
        scratchCard.setScratchWidth(100);
        scratchCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
            @Override
            public void onScratch(ScratchCard v, float percent) {
                // The comparison is strictly above 0.4: a callback reporting 0.40 does nothing,
                // while 0.41 grants the reward.
                if (percent > 0.4) {
                    //刮卡次数
                    scManager.getInstance(Sdk.app()).addUserCardCount();
                    EventUtils.logEvent(LuckDetailActivity.this, "card_click");
                    // Status 1 is set on the in-memory card before it is written, so the stored
                    // row and the object agree by the time the dialog opens.
                    mCard.setStatus(1);
                    HubDatabaseHelper.getInstance(Sdk.app()).updateCard(mCard);
                    v.setVisibility(View.GONE);
                    showRewardDialog();
                }
            }
        });
        scratchCard.setScratchDrawable(getDrawable(R.mipmap.ic_mongolia));
        mCardGridAdapter.setCard(mCard);
        // The grid string is split on hyphens, e.g. "5-10-20" gives three cells; an empty string
        // still yields one empty cell.
        mCardGridAdapter.setData(Arrays.asList(mCard.getGridView().split("-")));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dimBackground(0.3F, 1.0F);
        // This pairs with the register call in onCreate; without it the bus would keep a reference
        // to this finished activity and keep delivering DismissEvents to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(DismissEvent dismissEvent) {
        finish();
    }

    /**
     * Animates the window alpha from `from` to `to` over 100 ms; each frame reads the current
     * attributes, replaces only alpha and writes them back, so other window parameters are kept.
     */
    private void dimBackground(final float from, float to) {
        final Window window = getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    IconDialog dialog;

    public void showRewardDialog() {
        // The amount shown in the dialog comes from NumberHelper.getCard, not from mCard's reward
        // number.
        int gold = NumberHelper.getCard();
        IconDialog dialog = new IconDialog(getActivity(), gold, 0, 9, 0, true);
        dialog.setCancelForVideo(true);
        dialog.showDialog();
    }
}
