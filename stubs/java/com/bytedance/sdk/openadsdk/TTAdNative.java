// Stand-in for ByteDance's ad loader (com.bytedance.sdk.openadsdk), which is not served: every splash load fails, so the screen goes on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    public TTAdNative(Context context) {
    }

    public void loadSplashAd(CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(-1, "no ad"));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
