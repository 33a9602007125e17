// Stand-in for the maker's ad module com.ad.lib (not served): no ad network, only keeps the ids.
package com.ad.lib;

import android.content.Context;

public class AdManager {
    static String ttAppId, tencentAppId, appName;

    public static void init(Context context, String ttAppId, String tencentAppId, String appName) {
        AdManager.ttAppId = ttAppId;
        AdManager.tencentAppId = tencentAppId;
        AdManager.appName = appName;
    }
}
