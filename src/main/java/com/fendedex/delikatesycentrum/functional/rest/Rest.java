/*
 * Static facade over the networking modules: each getter returns a client, service or serializer
 * held by ForcomModule, AppsoupModule, DelicardModule or the Serializer singleton. Nothing is
 * created here; callers get whatever those modules hold at the moment of the call.
 */
package com.fendedex.delikatesycentrum.functional.rest;

import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.DelicardInterface;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.NetworkUtilsInterface;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterface;
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt;
import com.fendedex.delikatesycentrum.functional.rest.modules.AppsoupModule;
import com.fendedex.delikatesycentrum.functional.rest.modules.DelicardModule;
import com.fendedex.delikatesycentrum.functional.rest.modules.ForcomModule;
import com.fendedex.delikatesycentrum.functional.rest.modules.Serializer;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class Rest {

    public static Retrofit getRetrofit() {
        return ForcomModule.retrofitClient;
    }

    public static Gson getGson() {
        return Serializer.INSTANCE.getGson();
    }

    public static NetworkUtilsInterface getNetworkUtils() {
        return AppsoupModule.utilsService;
    }

    public static DelicardInterface getDelicardRest() {
        return DelicardModule.service;
    }

    public static AppsoupApi getAppsoupApi() {
        return AppsoupModule.service;
    }

    /**
     * This client comes from AppsoupModule, while the user-service calls have their own client
     * from ForcomModule through getUserOkHttp.
     */
    public static OkHttpClient getOkHttp() {
        return AppsoupModule.httpClient;
    }

    public static UserInterface getUserServiceRest() {
        return ForcomModule.service;
    }

    public static OkHttpClient getUserOkHttp() {
        return ForcomModule.httpClient;
    }

    /**
     * Reads the same module as getUserServiceRest, but returns its serviceKt field rather than
     * service.
     */
    public static UserInterfaceKt getUserServiceRestKt() {
        return ForcomModule.serviceKt;
    }
}
