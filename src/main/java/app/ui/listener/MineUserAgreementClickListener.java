/*
 * Click listener on the Mine screen that launches WebViewActivity from the MineActivity it holds,
 * with the same fixed page type on every tap.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳转Web
 */
public final class MineUserAgreementClickListener implements View.OnClickListener {

    /**
     * Used as the launch context.
     */
    public final MineActivity activity;

    public MineUserAgreementClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens web type 0. MinePrivacyPolicyClickListener passes 1 from the same activity.
        WebViewActivity.open(activity, 0);
    }

}
