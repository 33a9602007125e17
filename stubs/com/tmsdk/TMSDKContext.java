// Stand-in for TMSDK (not served): no Tencent server is reached; init succeeds with a server address.
package com.tmsdk;

import android.content.Context;

public class TMSDKContext {
    static boolean logEnable;

    public static void setTMSDKLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static boolean init(Context context, AbsTMSConfig config) {
        return config.getServerAddress() != null;
    }
}
