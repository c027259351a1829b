/*
 * Handles the login reply on LoginByWxActivity: it clears the Net client, stores the returned
 * authorization, then requests the user's info with the token, and UserInfoResponseListener
 * finishes the flow. On error it shows the server's message as a toast.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.LoginByWxActivity;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.AppGlobals;
import app.util.ToastUtil;

/**
 * 登录返回数据监听
 */
public class LoginResponseListener implements OnResponseListener {

    public final LoginByWxActivity activity;

    public LoginResponseListener(LoginByWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        LoginNewBean bean = (LoginNewBean) response;
        Net.get().clear();
        // The authorization is stored against the activity here, whereas
        // LoginSuccessResponseListener stores it against the application instance.
        AppGlobals.saveAuthorization(activity, bean.getAuthorization());
        ServerApi.getUserInfo(AppGlobals.getToken(activity), new UserInfoResponseListener(activity));

    }

    @Override
    public void onError(String code, String msg, String responseString) {
        ToastUtil.showToast(activity, msg);
    }
}
