/*
 * Keeps one shared plain OkHttpClient for the sign-in calls: get() creates it on first use, and
 * clear() forgets it and evicts its pooled connections.
 */
package com.yg.music.xiongmao.net;

import okhttp3.OkHttpClient;

/**
 * HTTP client for the login calls, which go without a token.
 */
public class LoginNet {

    private static LoginNet instance;

    public final OkHttpClient client = new OkHttpClient();

    public static synchronized LoginNet get() {
        if (instance == null) {
            instance = new LoginNet();
        }
        return instance;
    }

    public void clear() {
        synchronized (LoginNet.class) {
            // A stale instance never clears a newer one.
            if (instance == this) {
                instance = null;
            }
        }
        client.connectionPool().evictAll();
    }
}
