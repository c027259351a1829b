package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳转Web
 */
public final class MinePrivacyPolicyClickListener implements View.OnClickListener {

    public final MineActivity activity;

    public MinePrivacyPolicyClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 1, the counterpart of MineUserAgreementClickListener, which opens type 0 from the same
        // page.
        WebViewActivity.open(activity, 1);
    }

}
