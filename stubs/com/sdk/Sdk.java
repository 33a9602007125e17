// Stand-in for the maker's com.sdk module (not served): keeps the application and logs events.
package com.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class Sdk {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application app() {
        return app;
    }

    public static Logger logger() {
        return new Logger();
    }

    public static class Logger {
        public void logEvent(Context context, String event) {
            Log.i("Sdk", "event " + event);
        }
    }
}
