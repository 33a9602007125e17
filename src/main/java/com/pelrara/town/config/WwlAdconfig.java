/*
 * Holds the ids that every wwl flavor uses once the current time reaches midnight after the
 * install day, as chosen by AdPlacement.getAdConfig. Each getter returns a fixed string.
 * AdPlacement maps type 0 requests to getFeed or getRewardVideo and type 1 requests to the Tencent
 * getters.
 */
package com.pelrara.town.config;

public class WwlAdconfig extends IAdConfig{
    @Override
    public String getTTAppId() {
        return "YOUR_WWL_TT_APP_ID";
    }
    @Override
    public String getSplash() {
        return "887309554";
    }
    @Override
    public String getRewardVideo() {
        return "945101567";
    }
    @Override
    public String getFeed() {
        return "945101568";
    }

    @Override
    public String getTencentNative() {
        return "6061805524960649";
    }
    @Override
    public String getTencentAppId() {
        return "YOUR_WWL_TENCENT_APP_ID";
    }
    @Override
    public String getTencentReward() {
        return "5021809534762730";
    }
    @Override
    public String getFullVideo() {
        return "945115883";
    }
}
