/*
 * Abstract getters that each ad channel implements, one per placement id or network app id, with
 * no state of their own.
 */
package com.pelrara.town.config;

/**
 * One channel's ad ids, chosen by AdPlacement.getAdConfig().
 */
public abstract class IAdConfig {
    public abstract String getTTAppId();

    public abstract String getSplash();

    public abstract String getRewardVideo();

    public abstract String getFeed();

    public abstract String getTencentNative();

    public abstract String getTencentAppId();

    public abstract String getTencentReward();

    public abstract String getFullVideo();
}
