/*
 * A started service with no binding; invoke starts it from any context.
 */
package com.pelrara.town.ali;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MonitorService extends Service {
    public static void invoke(Context context) {
        context.startService(new Intent(context, MonitorService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
