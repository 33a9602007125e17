package com.pelrara.town.config;

/**
 * Ad IDs for the jdb channel, chosen by AdPlacement.getAdConfig(). The Tencent getters serve type 1
 * requests and the rest serve type 0.
 */
public class JdbAdconfig extends IAdConfig{
    @Override
    public String getTTAppId() {
        return "YOUR_JDB_TT_APP_ID";
    }
    @Override
    public String getSplash() {
        return "887315186";
    }
    @Override
    public String getRewardVideo() {
        return "945131764";
    }
    @Override
    public String getFeed() {
        return "945131782";
    }

    @Override
    public String getTencentNative() {
        return "2011507896309138";
    }

    @Override
    public String getTencentAppId() {
        return "YOUR_JDB_TENCENT_APP_ID";
    }

    @Override
    public String getTencentReward() {
        return "2041801816703298";
    }

    @Override
    public String getFullVideo() {
        return "945131769";
    }
}
