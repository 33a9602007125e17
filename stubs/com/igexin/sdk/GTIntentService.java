// Stand-in for the GeTui SDK (not served): hands the client id and message it is started with to the app.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {
    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, byte[] payload);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.hasExtra("cid")) onReceiveClientId(this, intent.getStringExtra("cid"));
        if (intent.hasExtra("payload")) onReceiveMessageData(this, intent.getByteArrayExtra("payload"));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
