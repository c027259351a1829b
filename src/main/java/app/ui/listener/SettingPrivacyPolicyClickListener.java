/*
 * Click handler for the Settings screen that opens the web page screen for the activity it was
 * built with, always passing the fixed argument 1.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SettingActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳Web页
 */
public final class SettingPrivacyPolicyClickListener implements View.OnClickListener {

    /**
     * The screen the web page is opened from; it is set once in the constructor.
     */
    public final SettingActivity activity;

    public SettingPrivacyPolicyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 1 here, while SettingUserAgreementClickListener opens type 0 from the same screen.
        WebViewActivity.open(activity, 1);
    }

}
