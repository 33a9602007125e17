// Stand-in for the maker's Umeng wrapper com.umeng.api (not served): no analytics, hands out the PushAgent.
package com.umeng.api;

import android.content.Context;

import com.umeng.message.PushAgent;

public class UmengManager {
    public static void init(Context context, String channel) {
    }

    public static PushAgent initPush(Context context) {
        return PushAgent.getInstance(context);
    }
}
