/*
 * Handles the login reply on LoginByWxActivity: on success it clears the Net client and requests
 * user info with the token AppGlobals already holds, leaving UserInfoResponseListener to finish;
 * on error it logs the message and shows it as a toast.
 */
package app.ui.listener;

import android.util.Log;

import com.svkj.lib_trackz.bean.WxLoginBean;
import com.yg.music.xiongmao.activity.LoginByWxActivity;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.AppGlobals;
import app.util.ToastUtil;

/**
 * 微信登录返回数据监听
 */
public class WxLoginResponseListener implements OnResponseListener {

    public final LoginByWxActivity activity;

    public WxLoginResponseListener(LoginByWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        WxLoginBean bean = (WxLoginBean) response;
        Net.get().clear();
        // Unlike LoginResponseListener, this listener saves no authorization, so the request uses
        // whatever token AppGlobals returns.
        ServerApi.getUserInfo(AppGlobals.getToken(activity), new UserInfoResponseListener(activity));
    }

    @Override
    public void onError(String code, String msg, String responseString) {
        Log.d("tmq", "onError: " + msg);
        ToastUtil.showToast(activity, msg);
    }
}
