// Stand-in for Umeng one-tap verify (com.umeng.umverify), which is not served: no carrier sign-in here, so every token request fails.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        listener.onTokenFailed("{\"code\":\"600002\",\"msg\":\"one-tap sign-in not available\"}");
    }
}
