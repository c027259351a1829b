/*
 * Configures the base ad application through fixed answers to its overridden getters, and keeps a
 * process-wide static reference to itself. onCreate runs the parent setup and then records this
 * object as instance. getInstance fails until that has happened.
 */
package com.yg.music.xiongmao;

import com.hhjz.adlib.base.BaseAdApp;
import com.yg.music.xiongmao.activity.HomeSplashActivity;
import com.yg.music.xiongmao.bean.VideoBean;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.theme.ThemeConfig;

public class MyApplication extends BaseAdApp {

	@Override
	public String getAppName() {
		return getResources().getString(R.string.app_name);
	}

	@Override
	public String getAppPackage() {
		return getPackageName();
	}

	@Override
	public ThemeConfig.Style getThemeStyle() {
		return ThemeConfig.Style.WhiteBgAndBlueBt;
	}

	@Override
	public String getMainActivityName() {
		return MainActivity.class.getSimpleName();
	}

	@Override
	public String getAppKey() {
		// Passes the static instance to ToastUtil. onCreate assigns that instance only after
		// super.onCreate returns.
		return ToastUtil.getAppKey(instance);
	}

	@Override
	public Class getSplashActivityClass() {
		return HomeSplashActivity.class;
	}

	@Override
	public String getAppId() {
		return ToastUtil.getAppId(instance);
	}

	@Override
	public boolean isAdEnabled() {
		// Returns false on every call, whatever the base class does with this flag.
		return false;
	}

	@Override
	public String getChannelName() {
		// The channel, market and report getters all return the same fixed string.
		return "huawei";
	}

	@Override
	public int getAppType() {
		return 0;
	}

	@Override
	public String getMarketChannel() {
		return "huawei";
	}

	@Override
	public String getReportChannel() {
		return "huawei";
	}

	@Override
	public String getAuditFlag() {
		return "1";
	}

	@Override
	public String getExtraOne() {
		// Extras one and two return empty strings, while three and four return null, so callers
		// see two different "no value" forms.
		return "";
	}

	@Override
	public String getExtraTwo() {
		return "";
	}

	@Override
	public String getExtraThree() {
		return null;
	}

	@Override
	public String getExtraFour() {
		return null;
	}

	public static MyApplication instance;
	/**
	 * volatile, so a write on one thread is visible to reads on other threads without locking.
	 */
	public static volatile boolean seekBarDragging;
	public static List<VideoBean> videoList = new ArrayList<>();
	public static String sourceTag = "";

	public static MyApplication getInstance() {
		MyApplication app = instance;
		if (app != null) {
			return app;
		}
		throw new IllegalStateException("Not yet initialized");
	}


	@Override
	public void onCreate() {
		super.onCreate();
		// A second instance reaching onCreate throws, so instance only ever holds the first one.
		if (instance != null) {
			throw new IllegalStateException("Not a singleton");
		}
		instance = this;
	}
}
