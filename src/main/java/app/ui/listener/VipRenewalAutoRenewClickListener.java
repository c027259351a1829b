/*
 * Auto-renew click on the VIP renewal screen that opens WebViewActivity.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VipRenewalActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

public final class VipRenewalAutoRenewClickListener implements View.OnClickListener {

    public final VipRenewalActivity activity;

    public VipRenewalAutoRenewClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes 3 to WebViewActivity.open, which decides what that value stands for; nothing here
        // depends on the selected plan.
        WebViewActivity.open(activity, 3);
    }
}
