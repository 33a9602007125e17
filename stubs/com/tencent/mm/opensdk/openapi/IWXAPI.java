// Stand-in for WeChat's open SDK API (not served; WeChat app only): signs in with a generated code.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;
import java.util.function.Consumer;

public class IWXAPI {
    private String appId;

    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    /** Answers as a consenting user: a new code, on the main thread. False before registerApp. */
    public boolean sendReq(SendAuth.Req req, Consumer<SendAuth.Resp> handler) {
        if (appId == null) return false;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = UUID.randomUUID().toString();
        return new Handler(Looper.getMainLooper()).post(() -> handler.accept(resp));
    }
}
