// Stand-in for the GeTui SDK (not served): starts its services with a client id; deliver() plays the server.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();
    /**
     * The client id here is a random UUID made per process; the GeTui SDK receives it from its
     * servers instead.
     */
    private final String clientId = UUID.randomUUID().toString();
    private Class<?> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> service) {
        context.startService(new Intent(context, service));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        context.startService(new Intent(context, service).putExtra("cid", clientId));
    }

    public void deliver(Context context, byte[] payload) {
        context.startService(new Intent(context, intentService).putExtra("payload", payload));
    }
}
