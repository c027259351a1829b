// Stand-in for the ad library's Application base (com.hhjz.adlib), which is not served: it holds the app's settings and loads no ads.
package com.hhjz.adlib.base;

import android.app.Application;
import android.content.Context;

import app.ui.theme.ThemeConfig;

public abstract class BaseAdApp extends Application {
    public static BaseAdApp instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public abstract String getAppName();

    public abstract String getAppPackage();

    public abstract ThemeConfig.Style getThemeStyle();

    public abstract String getMainActivityName();

    public abstract String getAppKey();

    public abstract Class getSplashActivityClass();

    public abstract String getAppId();

    public abstract boolean isAdEnabled();

    public abstract String getChannelName();

    public abstract int getAppType();

    public abstract String getMarketChannel();

    public abstract String getReportChannel();

    public abstract String getAuditFlag();

    public abstract String getExtraOne();

    public abstract String getExtraTwo();

    public abstract String getExtraThree();

    public abstract String getExtraFour();
}
