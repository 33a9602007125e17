package com.pelrara.town.service.gms;

import com.pelrara.town.api.ApiHelper;
import com.sdk.Sdk;

/**
 * Loads the user's gold, money and days from the backend into TownApplication.
 */
public class GmsManager {
    public static void getUserInfo() {
        ApiHelper.getInstance(Sdk.app()).getUserInfo(null);
    }
}
