/*
 * Carries a click-eye listener and its splash ad together as a SplashClickEyeManager callback. It
 * declares no behaviour of its own here.
 */
package app.ui.listener;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.yg.music.xiongmao.activity.HomeSplashActivity;
import app.splash.anim.SplashClickEyeManager;

/**
 * 点睛模式
 */
public class SplashClickEyeAdapter implements SplashClickEyeManager.SplashClickEyeCallback {

    public final HomeSplashActivity.ClickEyeListener clickEyeListener;
    public final CSJSplashAd ad;

    public SplashClickEyeAdapter(HomeSplashActivity.ClickEyeListener clickEyeListener, CSJSplashAd ad) {
        this.clickEyeListener = clickEyeListener;
        this.ad = ad;
    }
}
