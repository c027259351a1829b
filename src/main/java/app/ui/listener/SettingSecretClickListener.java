/*
 * Click handler on the settings screen that opens SecretSettingActivity through the activity's
 * navigate method.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SecretSettingActivity;
import com.yg.music.xiongmao.activity.SettingActivity;

/**
 * 设置页面——隐私设置点击监听器
 *
 * 功能描述：
 * - 处理设置页面中的隐私设置点击事件
 * - 导航到隐私设置页面
 *
 * 实现接口：
 * - View.OnClickListener：View 点击事件监听器接口
 *
 * @see SettingActivity 设置页面
 */
public final class SettingSecretClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingSecretClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The first argument to navigate is null here; the destination is given only by the
        // activity class.
        activity.navigate(null, SecretSettingActivity.class);
    }
}
