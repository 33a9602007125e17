package com.pelrara.town;

import android.os.Bundle;

import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.pelrara.town.config.AdPlacement;

public class AdvertisementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getFullVideo(0));
        RewardManager.reward(this, 0, requestInfo, new RewardManager.RewardListener() {
            @Override
            public void onVideoError() {
                finish();
            }

            @Override
            public void onVideoClose() {
                finish();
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
