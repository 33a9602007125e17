package com.pelrara.town.wxapi;

import android.content.Context;

import com.pelrara.town.api.ApiHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat sign-in: register at start; login binds the signed-in user with the backend. */
public class WxManager {
    private static IWXAPI api;

    public static void register(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    /** callback gets the binding's data.wxName. */
    public static void login(Context context, ApiHelper.Callback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req, resp -> ApiHelper.getInstance(context).bindWechat(resp.code, callback));
    }
}
