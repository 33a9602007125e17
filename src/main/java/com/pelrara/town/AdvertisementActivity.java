package com.pelrara.town;

import android.app.Activity;
import android.os.Bundle;

import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.pelrara.town.config.AdPlacement;

/** Shows the full-screen video when the app comes to the foreground, and closes with it. */
public class AdvertisementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playFullVideo(this, this::finish);
    }

    /** Plays the full-screen video placement; done runs when it closes or fails. */
    public static void playFullVideo(Activity activity, Runnable done) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getFullVideo(0));
        RewardManager.reward(activity, 0, requestInfo, new RewardManager.RewardListener() {
            @Override
            public void onVideoError() {
                done.run();
            }

            @Override
            public void onVideoClose() {
                done.run();
            }

            @Override
            public void onCoinReward(int coinType, int coinNum) {
            }

            @Override
            public void onClicked() {
            }
        });
    }
}
