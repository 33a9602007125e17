/*
 * Ids served to the wwl7 flavor, case-insensitive, by AdPlacement.getAdConfig until the midnight
 * following installation, with WwlAdconfig used afterwards. The Tencent native and reward ids and
 * both app ids repeat those of the other numbered configs, and the remaining four getters are its
 * own.
 */
package com.pelrara.town.config;

public class WwlSevenAdconfig extends IAdConfig{
    @Override
    public String getTTAppId() {
        return "YOUR_WWL_TT_APP_ID";
    }
    @Override
    public String getSplash() {
        return "887313340";
    }
    @Override
    public String getRewardVideo() {
        return "945121367";
    }
    @Override
    public String getFeed() {
        return "945121372";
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
        return "945121375";
    }
}
