package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VipRenewalActivity;

import app.util.ToastUtil;

/**
 * Info click on the VIP renewal screen.
 */
public final class VipRenewalInfoClickListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipRenewalInfoClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If membership info is not loaded yet, a retry message is shown.
        if (this.activity.getSelectedMember() == null) {
            ToastUtil.showToast(this.activity, "获取会员信息失败,请稍后再试");
        }
    }
}
