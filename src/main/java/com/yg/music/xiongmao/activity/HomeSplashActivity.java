/*
 * Launch screen that runs a chain of asynchronous steps. onCreate fetches the OAID, and
 * OaidSplashCallback is handed this activity. continueLaunch requests the tracking config through
 * HomeSplashConfigCallback. navigateNext either logs in as a guest or reads the user with the
 * stored token. The splash ad is then loaded unless splashFlag is 1. Every way out goes through
 * finishSplash, which opens MainActivity once and closes this screen.
 */
package com.yg.music.xiongmao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.svkj.lib_trackz.TrackManager;
import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.splash.anim.SplashClickEyeManager;
import app.ui.listener.HomeSplashConfigCallback;
import app.ui.listener.OaidSplashCallback;
import app.ui.listener.SplashAdLoadListener;
import app.ui.listener.SplashUserInfoListener;
import app.util.AppGlobals;
import app.util.ToastUtil;
import oaid.OaidHelper;

/**
 * Launch screen: OAID, then the tracking config, then the user (a guest login first when no token
 * is stored), then the splash ad; the main screen opens once the ad is over or fails.
 */
public class HomeSplashActivity extends AppCompatActivity {
    public static final String TAG = "HomeSplashActivity";

    public int oaidRetryCount = 3;
    public int retryCount = 3;
    /**
     * When this is 1, loadSplash skips the ad; it is set outside this class.
     */
    public int splashFlag;
    public MyAppServerConfigInfo serverConfig;
    public FrameLayout splashContainer;
    public CSJSplashAd splashAd;
    public ClickEyeListener clickEyeListener;
    public SplashClickEyeManager clickEyeManager;
    /**
     * loadSplash is private, so this public Runnable is how other classes can trigger it.
     */
    public final Runnable loadSplashRunnable = this::loadSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        splashContainer = findViewById(R.id.splash_container);
        // This starts the launch chain; the rest runs from the callbacks.
        OaidHelper.fetchOaid(this, new OaidSplashCallback(this));
    }

    public void continueLaunch() {
        TrackManager.getInstance().getConfig(new HomeSplashConfigCallback(this));
    }

    public void navigateNext() {
        String token = AppGlobals.getToken(this);
        // TextUtils.isEmpty treats both a missing (null) token and an empty one as no login.
        if (TextUtils.isEmpty(token)) {
            ServerApi.login(new SplashLoginListener(this));
        } else {
            ServerApi.getUserInfo(token, new SplashUserInfoListener(this));
        }
    }

    /** splashFlag 1: the server turned the splash ad off. */
    private void loadSplash() {
        if (splashFlag == 1) {
            finishSplash(this);
            return;
        }
        // The close callback passed to SplashAdLoadListener also goes through finishSplash, so
        // closing the ad opens the main screen.
        new TTAdNative(this).loadSplashAd(new SplashAdLoadListener(this, (ad, closeType) -> finishSplash(this)), 3500);
    }

    public static void finishSplash(HomeSplashActivity activity) {
        // finishSplash is reached from the skip path, the ad close callback and the click-eye
        // close. This check stops a second call from opening MainActivity again after the first
        // one has started finishing.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static class SplashDownloadListener implements TTAppDownloadListener {
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public final HomeSplashActivity activity;
        public final ViewGroup splashContainer;

        public ClickEyeListener(HomeSplashActivity activity, CSJSplashAd ad, ViewGroup splashContainer, View splashView, boolean fromClickEye) {
            this.activity = activity;
            this.splashContainer = splashContainer;
        }

        @Override
        public void onSplashClickEyeClose() {
            // When the shrunken splash view closes, the main screen opens through the same guarded
            // method.
            finishSplash(activity);
        }
    }

    /** Guest login: stores the token, then reads the user as a stored token would. */
    public static class SplashLoginListener implements OnResponseListener {
        public final HomeSplashActivity activity;

        public SplashLoginListener(HomeSplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            // Net's state is cleared before the guest token is stored.
            Net.get().clear();
            AppGlobals.saveAuthorization(activity, ((LoginNewBean) data).getAuthorization());
            // The token is read back from storage, so the user request follows the same path as a
            // launch with a stored token.
            ServerApi.getUserInfo(AppGlobals.getToken(activity), new SplashUserInfoListener(activity));
        }

        @Override
        public void onError(String code, String msg, String response) {
            // Only the message is shown; this listener opens no other screen.
            ToastUtil.showToast(activity, msg);
        }
    }
}
