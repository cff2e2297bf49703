/*
 * Builds one Retrofit instance lazily on first use and creates API interfaces from it. An OkHttp
 * interceptor rewrites each request's URL just before sending, so the login values it adds are
 * read per request, not fixed when the client is built.
 */
package com.belnelin.coremodel.datamodel.http.client;

import com.belnelin.common.util.MetaUtils;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP API: services on the SERVER_HOST setting, answers read with Gson, calls as RxJava Observables.
 * Every request carries the signed-in user's uid and token, which identify the caller.
 */
public final class HttpRetrofitRequest {

    private static Retrofit retrofit;

    private HttpRetrofitRequest() {
    }

    /**
     * Each call makes a new proxy over the shared instance; the client is not rebuilt.
     */
    public static <T> T retrofit(Class<T> service) {
        return client().create(service);
    }

    /**
     * synchronized so that two threads arriving first at the same time can't build two clients.
     */
    private static synchronized Retrofit client() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl.Builder url = request.url().newBuilder();
                        Object uid = Hawk.get("uid");
                        String token = Hawk.get("token");
                        // A missing value is left out, so before login neither parameter is added;
                        // both join any query already there, such as service=.
                        if (uid != null) url.addQueryParameter("uid", String.valueOf(uid));
                        if (token != null) url.addQueryParameter("token", token);
                        return chain.proceed(request.newBuilder().url(url.build()).build());
                    })
                    .build();
            // The base URL is read once, on first use; Retrofit requires it to end in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(MetaUtils.HOST)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
