/*
 * Click handler on the settings screen that opens AccountActivity through the activity's navigate
 * method.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.activity.SettingActivity;

/**
 * 设置页面——账号管理点击监听器
 *
 * 功能描述：
 * - 处理设置页面中的账号管理点击事件
 * - 导航到账号管理页面
 *
 * 实现接口：
 * - View.OnClickListener：View 点击事件监听器接口
 *
 * @see SettingActivity 设置页面
 */
public final class SettingAccountClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingAccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The first argument to navigate is null here; the destination is given only by the
        // activity class.
        activity.navigate(null, AccountActivity.class);
    }
}
