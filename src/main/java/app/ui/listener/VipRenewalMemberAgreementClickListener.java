/*
 * Opens WebViewActivity with page code 2 from the VIP renewal screen, passing the activity itself
 * as the context rather than a context field as the login spans do.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VipRenewalActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

public final class VipRenewalMemberAgreementClickListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipRenewalMemberAgreementClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.open(this.activity, 2);
    }
}
