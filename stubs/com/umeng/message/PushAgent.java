// Stand-in for Umeng push (not served): keeps the handlers; deliver() and click() play the push service.
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {
    private static final PushAgent instance = new PushAgent();
    private static int id;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void deliver(Context context, UMessage msg) {
        // Each call takes a new id under the same tag, so earlier notifications stay shown rather
        // than being replaced; with no message handler set, this throws.
        context.getSystemService(NotificationManager.class).notify("upush", ++id, messageHandler.getNotification(context, msg));
    }

    public void click(Context context, UMessage msg) {
        clickHandler.dealWithCustomAction(context, msg);
    }
}
