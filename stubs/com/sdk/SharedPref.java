// Stand-in for the maker's com.sdk module: first launch and install time kept in SharedPreferences.
package com.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sdk", Context.MODE_PRIVATE);
    }

    /** True on the first launch only; records the install time then. */
    public static boolean isFisrtLauncher(Context context) {
        if (prefs(context).contains("install_time")) {
            return false;
        }
        prefs(context).edit().putLong("install_time", System.currentTimeMillis()).apply();
        return true;
    }

    public static long getInstallTime(Context context) {
        return prefs(context).getLong("install_time", System.currentTimeMillis());
    }
}
