package com.pelrara.town.service.rg;

import com.pelrara.town.api.ApiHelper;
import com.sdk.Sdk;

import java.util.UUID;

/**
 * Registers this installation with the backend once; ApiHelper keeps the user id it answers.
 */
public class RegisterManager {
    public static void register() {
        ApiHelper api = ApiHelper.getInstance(Sdk.app());
        if (api.getUid() == null) {
            api.register(UUID.randomUUID().toString(), null);
        }
    }
}
