/*
 * Sends a user deletion request to the server when the About page's button is clicked, and hands
 * the reply to AboutUsLogoutResponseListener, which logs the user out and back in.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.net.ServerApi;

/**
 * 点击注销按钮的监听器
 */
public final class AboutUsDeleteClickListener implements View.OnClickListener {
    
    public final AboutUsActivity activity;

    public AboutUsDeleteClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       ServerApi.deleteUser(new AboutUsLogoutResponseListener(activity));
    }
}
