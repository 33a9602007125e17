// Stand-in for the maker's com.sdk module: the name of the current process.
package com.sdk.utils;

import android.app.Application;
import android.content.Context;

public class ProcessUtils {
    public static String getCurProcessName(Context context) {
        return Application.getProcessName();
    }
}
