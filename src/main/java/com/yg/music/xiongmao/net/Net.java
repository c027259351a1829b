package com.yg.music.xiongmao.net;

import com.yg.music.xiongmao.MyApplication;

import app.util.AppGlobals;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * HTTP client for calls made as the signed-in user: it sends the stored token. clear() drops it, so the
 * next get() reads the token again.
 */
public class Net {

    private static Net instance;

    public final OkHttpClient client;

    private Net(String token) {
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (token == null || request.header("Authorization") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("Authorization", token).build());
        }).build();
    }

    public static synchronized Net get() {
        if (instance == null) {
            instance = new Net(AppGlobals.getToken(MyApplication.instance));
        }
        return instance;
    }

    public void clear() {
        synchronized (Net.class) {
            if (instance == this) {
                instance = null;
            }
        }
        client.connectionPool().evictAll();
    }
}
