/*
 * Handles the user info response on the splash screen. Success schedules the splash ad load 30 ms
 * later, while an error only shows the server message as a toast.
 */
package app.ui.listener;

import android.os.Handler;

import com.yg.music.xiongmao.activity.HomeSplashActivity;
import com.yg.music.xiongmao.bean.UserInfo;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;
import app.util.ToastUtil;

/**
 * 用户信息监听
 */
public class SplashUserInfoListener implements OnResponseListener {

    public final HomeSplashActivity activity;

    public SplashUserInfoListener(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String response) {
        // No ad load is scheduled on error.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = (UserInfo) data;
        // new Handler() binds to the calling thread's Looper, so the load runnable runs on that
        // thread.
        new Handler().postDelayed(activity.loadSplashRunnable, 30);
    }

}
