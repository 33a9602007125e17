/*
 * Ids for flavor wwl1, matched ignoring case. AdPlacement.getAdConfig uses them only until
 * midnight after the install day, after which WwlAdconfig takes over. Its two Tencent slot ids and
 * both app ids are identical in every numbered wwl config.
 */
package com.pelrara.town.config;

public class WwlFirstAdconfig extends IAdConfig{
    @Override
    public String getTTAppId() {
        return "YOUR_WWL_TT_APP_ID";
    }
    @Override
    public String getSplash() {
        return "887309556";
    }
    @Override
    public String getRewardVideo() {
        return "945101570";
    }
    @Override
    public String getFeed() {
        return "945101571";
    }
    @Override
    public String getTencentNative() {
        return "4041709574262701";
    }

    @Override
    public String getTencentAppId() {
        return "YOUR_WWL_TENCENT_APP_ID";
    }

    @Override
    public String getTencentReward() {
        return "2031103574668742";
    }

    @Override
    public String getFullVideo() {
        return "945115884";
    }
}
