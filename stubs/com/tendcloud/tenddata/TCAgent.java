// Stand-in for TalkingData analytics (not served): logs only.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static void init(Context context, String appId, String channel) {
        Log.i("TCAgent", "init " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
