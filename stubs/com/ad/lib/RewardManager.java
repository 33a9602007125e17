// Stand-in for the maker's ad module com.ad.lib: shows no ad. An empty placement id fails, any other
// completes (reward verified, then closed).
package com.ad.lib;

import android.app.Activity;
import android.text.TextUtils;

public class RewardManager {
    public static void reward(Activity activity, int type, RequestInfo info, RewardListener listener) {
        if (TextUtils.isEmpty(info.id)) {
            listener.onVideoError();
            return;
        }
        listener.onRewardVerify();
        listener.onVideoClose();
    }

    public abstract static class RewardListener {
        public abstract void onVideoError();

        public void onRewardVerify() {
        }

        public abstract void onVideoClose();

        public abstract void onCoinReward(int coinType, int coinNum);

        public abstract void onClicked();
    }
}
