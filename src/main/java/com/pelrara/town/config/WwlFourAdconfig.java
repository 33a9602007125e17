/*
 * Placement ids returned for the wwl4 flavor, case-insensitive, while the current time is before
 * midnight after the install day. From that point WwlAdconfig is used instead. Only the splash,
 * reward, feed and full-video values differ from the other numbered wwl configs.
 */
package com.pelrara.town.config;

public class WwlFourAdconfig extends IAdConfig{
    @Override
    public String getTTAppId() {
        return "YOUR_WWL_TT_APP_ID";
    }
    @Override
    public String getSplash() {
        return "887309967";
    }
    @Override
    public String getRewardVideo() {
        return "945104132";
    }
    @Override
    public String getFeed() {
        return "945104135";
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
        return "945115888";
    }
}
