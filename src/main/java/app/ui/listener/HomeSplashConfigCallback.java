/*
 * Applies the tracking library's remote config to the splash screen once loading finishes, then
 * moves the splash screen on. Switch entries are matched by key onto a fresh MyAppServerConfigInfo
 * held in activity.serverConfig. Ad unit ids are copied into an ADConfigInfo and saved as JSON in
 * shared preferences, and the server config is saved through AppGlobals. The success flag is only
 * logged: navigateNext runs whether or not loading succeeded.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.bean.SwitchBean;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.HomeSplashActivity;
import com.yg.music.xiongmao.bean.ADConfigInfo;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;

import app.util.AppGlobals;
import app.util.ToastUtil;
import app.util.StringBuilderUtil;

import java.util.Objects;

public final class HomeSplashConfigCallback implements TrackManager.OnTrackConfigCallback {
    public final HomeSplashActivity activity;

    public HomeSplashConfigCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(boolean isSuccess) {
        // Fails fast with a NullPointerException if the callback was built without a splash
        // activity.
        Objects.requireNonNull(activity);
        StringBuilder stringBuilder = StringBuilderUtil.create("广告信息:isSuccess: ");
        stringBuilder.append(isSuccess);
        Log.d("TAG", stringBuilder.toString());

        TrackManager trackManager = TrackManager.getInstance();
        // With no TrackManager instance the whole block is skipped and activity.serverConfig keeps
        // its earlier value. The checks after the block read that value, so it must already be
        // non-null in that case.
        if (trackManager != null) {
            // A new object on every run, so keys absent from the switch list keep the values of a
            // freshly built MyAppServerConfigInfo rather than values left from an earlier run.
            activity.serverConfig = new MyAppServerConfigInfo();
            if (trackManager.getSwitchList() != null) {
                // Entries are applied in list order, so a key that appears twice ends with its
                // last value. Null entries and unknown keys are ignored.
                for (SwitchBean bean : trackManager.getSwitchList()) {
                    if (bean == null) continue;
                    StringBuilder debugMsg = StringBuilderUtil.create("广告配置信息：");

                    System.out.println(debugMsg.append(ToastUtil.toJson(bean)).toString());
                    Log.d("devlog", "getAdConfig:fieldKey " + bean.fieldKey);
                    // 开关值取反保存：服务端为 "0" 时存 "1"，否则存 "0"
                    if ("value".equals(bean.fieldKey)) {
                        // A null fieldValue also stores "0", since only an exact "0" yields "1".
                        activity.serverConfig.setValue("0".equals(bean.fieldValue) ? "1" : "0");
                    } else if ("splashStatus".equals(bean.fieldKey)) {
                        activity.serverConfig.setSplashStatus(bean.fieldValue);

                        // openScreenAd is derived from the status just stored: if
                        // getSplashStatus() returns 0 it becomes "1", and any other status gives
                        // "0".
                        activity.serverConfig.setOpenScreenAd(activity.serverConfig.getSplashStatus() == 0 ? "1" : "0");
                    } else if ("insertScreenAd".equals(bean.fieldKey)) {
                        activity.serverConfig.setInsertScreenAd("0".equals(bean.fieldValue) ? "1" : "0");
                    } else if ("infoStreamAd".equals(bean.fieldKey)) {
                        activity.serverConfig.setInfoStreamAd("0".equals(bean.fieldValue) ? "1" : "0");
                    } else if ("videoAd".equals(bean.fieldKey)) {
                        activity.serverConfig.setVideoAd("0".equals(bean.fieldValue) ? "1" : "0");
                    } else if ("signMemStatus".equals(bean.fieldKey)) {
                        // Unlike the ad switches, splashStatus and signMemStatus are stored as
                        // received, without inversion.
                        activity.serverConfig.setSignMemStatus(bean.fieldValue);
                    }
                }
            }

            if (trackManager.getAdBean() != null) {
                StringBuilder debugMsg = StringBuilderUtil.create("广告信息:getAdBean().appId: ");

                debugMsg.append(trackManager.getAdBean().appId);
                Log.d("TAG", debugMsg.toString());

                StringBuilder splashMsg = StringBuilderUtil.create("广告信息:getAdBean().splashId: ");

                splashMsg.append(trackManager.getAdBean().splashId);
                Log.d("TAG", splashMsg.toString());

                StringBuilder interstitialMsg = StringBuilderUtil.create("广告信息:getAdBean().interstitialId: ");

                interstitialMsg.append(trackManager.getAdBean().interstitialId);
                Log.d("TAG", interstitialMsg.toString());

                StringBuilder nativeMsg = StringBuilderUtil.create("广告信息:getAdBean().nativeId: ");

                nativeMsg.append(trackManager.getAdBean().nativeId);
                Log.d("TAG", nativeMsg.toString());

                StringBuilder rewardMsg = StringBuilderUtil.create("广告信息:getAdBean().rewardId: ");

                rewardMsg.append(trackManager.getAdBean().rewardId);
                Log.d("TAG", rewardMsg.toString());

                // Field names differ between the two types: splashId goes to screenId,
                // interstitialId to insertId, nativeId to infoStreamId and rewardId to
                // encourageId.
                ADConfigInfo config = new ADConfigInfo();
                config.setAppId(trackManager.getAdBean().appId);
                config.setScreenId(trackManager.getAdBean().splashId);
                config.setInsertId(trackManager.getAdBean().interstitialId);
                config.setInfoStreamId(trackManager.getAdBean().nativeId);
                config.setEncourageId(trackManager.getAdBean().rewardId);

                SharedPreferences prefs = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ADConfigInfo", ToastUtil.toJson(config));
                // commit writes synchronously, so the ad config is on disk before navigateNext
                // runs.
                editor.commit();
            }

            // The server config is saved only when a TrackManager instance exists.
            AppGlobals.saveServerConfig(activity, activity.serverConfig);
        }

        if (activity.serverConfig.getValue() == 0) {
            MyApplication.getInstance();
        }

        // splashFlag is set only when the status is 1. Any other status leaves the activity's
        // current splashFlag unchanged.
        if (activity.serverConfig.getSplashStatus() == 1) {
            activity.splashFlag = 1;
        }
        // Reached on every path, including a failed config load.
        activity.navigateNext();
    }
}
