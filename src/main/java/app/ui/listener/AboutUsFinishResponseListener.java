/*
 * Receives the user info reply that ends the About page's chain of deletion, logout and fresh
 * login started by LoginSuccessResponseListener, and closes the activity when the reply succeeds.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.bean.UserInfo;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

/**
 * 用户信息返回数据监听
 */
public class AboutUsFinishResponseListener implements OnResponseListener {

    public final AboutUsActivity activity;

    public AboutUsFinishResponseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfo userInfo = (UserInfo) response;
        // Closing the page here is the last step of that whole sequence.
        activity.finish();
    }

    @Override
    public void onError(String code, String msg, String responseString) {

    }
}
