package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SettingActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳Web页
 */
public final class SettingUserAgreementClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingUserAgreementClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 from Settings. SettingPrivacyPolicyClickListener uses 1, the reverse of the two
        // Mine listeners' numbering.
        WebViewActivity.open(activity, 0);
    }

}
