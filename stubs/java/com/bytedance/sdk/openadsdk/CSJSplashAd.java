// Stand-in for ByteDance's splash ad (com.bytedance.sdk.openadsdk), which is not served; TTAdNative never yields one.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    View getSplashView();

    void setSplashCardListener(SplashCardListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    int[] getSplashClickEyeSizeToDp();

    void showSplashClickEyeView(ViewGroup container);

    interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashCardListener {
        void onSplashCardClose();
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeClose();
    }
}
