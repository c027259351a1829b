/*
 * Final step of the login flows on LoginByWxActivity: when the user info reply succeeds, it posts
 * EB_UpdateUserInfo(true) on EventBus and closes the login page; on error it shows the server
 * message as a toast and keeps the page open.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.LoginByWxActivity;
import com.yg.music.xiongmao.bean.EB_UpdateUserInfo;
import com.yg.music.xiongmao.bean.UserInfo;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtil;

/**
 * 用户信息返回数据监听
 */
public class UserInfoResponseListener implements OnResponseListener {

    public final LoginByWxActivity activity;
    public UserInfoResponseListener(LoginByWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfo userInfo = (UserInfo) response;
        EventBus.getDefault().post(new EB_UpdateUserInfo(true));
        activity.finish();
    }

    @Override
    public void onError(String code, String msg, String responseString) {
        ToastUtil.showToast(activity, msg);
    }
}
