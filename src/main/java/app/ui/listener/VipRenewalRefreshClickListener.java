/*
 * Passes a click on the VIP renewal screen to refreshVipRenewalState, so the activity's own code
 * decides what a refresh fetches and shows.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VipRenewalActivity;

public final class VipRenewalRefreshClickListener implements View.OnClickListener {

    public final VipRenewalActivity activity;

    public VipRenewalRefreshClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.refreshVipRenewalState();
    }
}
