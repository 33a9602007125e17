/*
 * Handles GeTui SDK callbacks: the client id is only logged, and each message payload is shown as
 * a notification titled with the app name.
 */
package com.pelrara.town.service.gettui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.pelrara.town.R;
import com.pelrara.town.notify.NotificationUtils;

public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("个推", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, byte[] payload) {
        // The bytes are decoded with the default charset, which is UTF-8 on Android.
        NotificationUtils.init().sendYmNotify(context, new String(payload), context.getString(R.string.app_name));
    }
}
