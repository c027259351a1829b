/*
 * Handles the server's reply to a user deletion started from the About page: on success it shows a
 * toast, then clears both network clients and the saved authorization, and logs in again, with
 * LoginSuccessResponseListener taking the new login reply.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.net.LoginNet;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.AppGlobals;
import app.util.ToastUtil;

/**
 * 注销  返回数据监听
 */
public class AboutUsLogoutResponseListener implements OnResponseListener {

    public final AboutUsActivity activity;

    public AboutUsLogoutResponseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtil.showToast(activity, "注销成功");
        logout();
    }

    @Override
    public void onError(String code, String msg, String responseString) {
    }


    /**
     * 退出登录
     */
    private void logout() {
        Net.get().clear();
        LoginNet.get().clear();
        // Saving null drops the stored authorization before the fresh login stores a new one in
        // LoginSuccessResponseListener.
        AppGlobals.saveAuthorization(activity, null);
        ServerApi.login(new LoginSuccessResponseListener(activity));     //重新登录获取新的token
    }

}
