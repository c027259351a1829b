/*
 * Final login step of the About page's chain of deletion, logout and fresh login: after the new
 * login succeeds it clears both network clients, stores the new authorization and fetches user
 * info, which AboutUsFinishResponseListener uses to close the page. On failure it shows a network
 * hint and closes the page at once.
 */
package app.ui.listener;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.net.LoginNet;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.AppGlobals;
import app.util.ToastUtil;

/**
 * 登录返回数据监听
 */
public class LoginSuccessResponseListener implements OnResponseListener {

    public final AboutUsActivity activity;

    public LoginSuccessResponseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        LoginNewBean bean = (LoginNewBean) response;
        Net.get().clear();
        LoginNet.get().clear();
        // The authorization is saved through the application instance rather than through the
        // activity.
        AppGlobals.saveAuthorization(MyApplication.getInstance(), bean.getAuthorization());
        ServerApi.getUserInfo(AppGlobals.getToken(activity), new AboutUsFinishResponseListener(activity));

    }

    @Override
    public void onError(String code, String msg, String responseString) {
        ToastUtil.showToast(activity, "请先检查网络");
        // Closing here as well means that a failed login also takes the user off the About page.
        activity.finish();
    }
}
