// Stand-in for the maker's com.utils module (not served): analytics events are logged.
package com.utils;

import android.content.Context;
import android.util.Log;

public class EventUtils {
    public static void logEvent(Context context, String event) {
        Log.i("EventUtils", event);
    }
}
