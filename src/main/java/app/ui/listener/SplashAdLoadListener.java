/*
 * Handles the splash ad load and render callbacks. A failed load is retried after 30 ms until
 * retryCount runs out, and then the splash is finished. A successful render shows the ad in
 * splashContainer and attaches the caller's ad listener. It then prepares card mode in
 * SplashCardManager and click-eye mode in SplashClickEyeManager, with closing the card also
 * finishing the splash. Both managers keep the ad only through SoftReferences.
 */
package app.ui.listener;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.HomeSplashActivity;
import app.splash.anim.SplashCardManager;
import app.splash.anim.SplashClickEyeManager;
import app.util.DensityUtil;

import java.lang.ref.SoftReference;

/**
 * 广告加载监听
 */
public class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {

    public final HomeSplashActivity activity;
    /**
     * Ad interaction listener that is attached to the ad once it has rendered.
     */
    public final CSJSplashAd.SplashAdListener listener;

    public SplashAdLoadListener(HomeSplashActivity activity, CSJSplashAd.SplashAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Nothing happens on load; showing waits for onSplashRenderSuccess.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError adError) {
        //开屏广告加载失败
        Log.d(HomeSplashActivity.TAG, "load splash ad error" + adError.getCode() + "," + adError.getMsg());
        // The retry decision reads and changes activity state, so it runs on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 还有重试次数则重新加载，否则结束开屏
                if (--activity.retryCount > 0){
                    // retryCount is decremented before the test, so from 3 the second and then the
                    // third failure still retry, while reaching 0 finishes the splash.
                    new Handler().postDelayed(activity.loadSplashRunnable, 30);
                } else {
                    HomeSplashActivity.finishSplash(activity);
                }
            }
        });
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // A rendered ad resets the retry budget to 3 for any later load.
        activity.retryCount = 3;
        //开屏广告加载成功
        activity.splashAd = ad;

        activity.splashAd.showSplashView(activity.splashContainer);

        activity.splashAd.setSplashAdListener(this.listener);

        // Only ads with interaction type 4 get the download listener.
        if (ad.getInteractionType() == 4) {
            HomeSplashActivity.SplashDownloadListener downloadListener = new HomeSplashActivity.SplashDownloadListener();
            activity.splashAd.setDownloadListener(downloadListener);
        }

        // 卡片式开屏
        SplashCardManager cardManager = SplashCardManager.getInstance();
        CSJSplashAd cardAd = activity.splashAd;
        View splashView = cardAd.getSplashView();
        SplashCardManager.Callback cardCallback = new SplashCardManager.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onClose() {
                HomeSplashActivity.finishSplash(activity);
            }
        };
        // Reset the shared card state so nothing from an earlier ad is carried over.
        cardManager.cardShown = false;
        cardManager.cachedView = null;
        if (splashView != null) {
            cardManager.splashAdRef = new SoftReference<>(cardAd);
            cardManager.splashView = splashView;
            // The callback passed on is read straight back from the new SoftReference while the
            // local cardCallback still holds it, so it is not null here.
            SoftReference callbackRef = cardManager.callbackRef = new SoftReference<>(cardCallback);
            cardAd.setSplashCardListener(cardManager.cardListener = new SplashCardManager.CardListener(activity, cardAd, (SplashCardManager.Callback) callbackRef.get()));
        }

        // 点睛模式
        CSJSplashAd clickEyeAd = activity.splashAd;
        View clickEyeView = ad.getSplashView();
        // Click-eye mode is set up only when both the ad and its splash view exist.
        if (clickEyeAd != null && clickEyeView != null) {
            clickEyeAd.setSplashClickEyeListener(activity.clickEyeListener = new HomeSplashActivity.ClickEyeListener(activity, clickEyeAd, activity.splashContainer, clickEyeView, false));
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            activity.clickEyeManager = clickEyeManager;
            View decorView = activity.getWindow().getDecorView();
            clickEyeManager.splashAd = new SoftReference<>(clickEyeAd);
            // The screen position of the splash view and the decor size are recorded for the
            // click-eye animation.
            clickEyeView.getLocationOnScreen(clickEyeManager.screenLocationArray);
            clickEyeManager.decorWidth = decorView.getWidth();
            clickEyeManager.decorHeight = decorView.getHeight();
            Context context = MyApplication.getAppContext();
            // The shorter screen side, used for the default click-eye size.
            int min = Math.min(context.getResources().getDisplayMetrics().heightPixels,
                    context.getResources().getDisplayMetrics().widthPixels);
            SoftReference<CSJSplashAd> adRef = clickEyeManager.splashAd;
            // If the ad gives a click-eye size in dp, it is converted to pixels; otherwise the
            // width is 30% of the short side and the height is width × 16 / 9, so 1080 gives 324 ×
            // 576.
            if (adRef != null && adRef.get() != null && clickEyeManager.splashAd.get().getSplashClickEyeSizeToDp() != null) {
                clickEyeManager.width = DensityUtil.dp2px(context, clickEyeManager.splashAd.get().getSplashClickEyeSizeToDp()[0]);
                clickEyeManager.height = DensityUtil.dp2px(context, clickEyeManager.splashAd.get().getSplashClickEyeSizeToDp()[1]);
            } else {
                // 默认宽度为屏幕短边的 30%，高度按 16:9
                clickEyeManager.height = Math.round((clickEyeManager.width = Math.round(min * 0.3F)) * 16 / 9.0F);
            }
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError adError) {
    }

}
