/*
 * Checks that a plan is selected and that a payment app is available. It then builds the order
 * request from the plan and user preferences and passes it to TrackManager.buy, with a callback
 * matched to the chosen payment route. Alipay wins whenever both apps are present.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.svkj.lib_trackz.TrackManager;
import com.svkj.lib_trackz.bean.MemberBean;
import com.yg.music.xiongmao.activity.VipRenewalActivity;

import app.ads.core.RewardAdManager;
import app.util.StringBuilderUtil;
import app.util.ToastUtil;
import app.vip.track.VipRenewalAlipayListener;
import app.vip.track.VipRenewalWxListener;
import core.data.user.prefs.UserPrefs;

/**
 * Info click (立即续费) on the VIP renewal screen: orders the selected plan as VipPayMemberListener
 * does, through Alipay when an app takes alipays:// links, else through WeChat when installed.
 */
public final class VipRenewalInfoClickListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipRenewalInfoClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With no plan selected nothing is ordered; a toast asks the user to try later.
        if (this.activity.getSelectedMember() == null) {
            ToastUtil.showToast(this.activity, "获取会员信息失败,请稍后再试");
            return;
        }
        MemberBean member = this.activity.getSelectedMember();
        boolean alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                .resolveActivity(this.activity.getPackageManager()) != null;
        // Past this line at least one route exists; when both checks fail a toast is shown and no
        // order is made.
        if (!alipay && !RewardAdManager.getWxApi(this.activity).isWXAppInstalled()) {
            ToastUtil.showToast(this.activity, "未安装支付宝");
            return;
        }
        // Pay type is "2" for Alipay, else "0"; the (long) cast drops any fraction of todayPrice,
        // so 19.9 is sent as "19"; the signed flag becomes "1" or "0". The callback is picked with
        // the same alipay test as the pay type, so the two always agree.
        TrackManager.getInstance().buy(StringBuilderUtil.buildRequest(
                StringBuilderUtil.withMemberAndPayType(
                        StringBuilderUtil.newBuyBuilder("0")
                                .setFirstSignPay(UserPrefs.INSTANCE.getUserInfo(this.activity).getFirstSignPay())
                                .setMemberDays(String.valueOf(member.memberDays)),
                        member.memberName,
                        alipay ? "2" : "0",
                        "0"
                ).setTodayPrice(String.valueOf((long) member.todayPrice)),
                UserPrefs.INSTANCE.isSigned(this.activity) ? "1" : "0",
                "5"
        ), alipay ? new VipRenewalAlipayListener(this.activity) : new VipRenewalWxListener(this.activity));
    }
}
