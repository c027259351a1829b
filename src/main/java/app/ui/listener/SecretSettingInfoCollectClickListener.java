package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SecretSettingActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 隐私设置页面——网页点击监听器
 *
 * 功能描述：
 * - 打开类型为 4 的网页
 *
 * @see SecretSettingActivity 隐私设置页面
 */
public final class SecretSettingInfoCollectClickListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingInfoCollectClickListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens web page type 4; SecretSettingThirdShareClickListener on the same screen opens type 5.
        WebViewActivity.open(activity,4);
    }
}
