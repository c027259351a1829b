package app.vip.track

import android.content.Intent
import android.net.Uri
import app.util.StringBuilderUtil
import app.ads.core.RewardAdManager
import com.yg.music.xiongmao.activity.VipPayActivity
import com.svkj.lib_trackz.TrackManager
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener
import core.data.user.prefs.UserPrefs
import app.util.ToastUtil as AppUtils

/**
 * 会员列表
 */
class VipPayMemberListener(private val activity: VipPayActivity) : OnTrackListener {
    /**
     * Replaces memberList with the result, so a null result leaves it empty. The code below needs
     * a member of type "5"; without one, currentMember is null and a retry message is shown.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<MemberBean>?
        activity.memberList!!.clear()
        if (list != null) {
            activity.memberList!!.addAll(list)
        }
        activity.currentMember = activity.memberList!!.firstOrNull { it.memberType == "5" }
        if (activity.currentMember == null) {
            AppUtils.showToast(activity, "获取会员信息失败,请稍后再试")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("alipays://platformapi/startApp")

        // resolveActivity returns null when no installed activity can handle the intent, so a
        // non-null result is the only test here for the Alipay app.
        if (intent.resolveActivity(activity.packageManager) != null) {
            // The signed flag is "1" for a signed user and "0" otherwise. todayPrice passes
            // through toLong, so any fraction is dropped before it becomes a string.
            val buyRequestBean = StringBuilderUtil.buildRequest(
                StringBuilderUtil.withMemberAndPayType(
                    StringBuilderUtil.newBuyBuilder("0")
                        .setFirstSignPay(UserPrefs.getUserInfo(activity).firstSignPay)
                        .setMemberDays(activity.currentMember!!.memberDays.toString()),
                    activity.currentMember!!.memberName,
                    "2",
                    "0"
                ).setTodayPrice(activity.currentMember!!.todayPrice.toLong().toString()),
                if (UserPrefs.isSigned(activity)) "1" else "0",
                "5"
            )

            TrackManager.getInstance()
                .buy(buyRequestBean, AlipayOrderListener(activity))
        } else {
            // Fallback when the Alipay scheme does not resolve. The request differs from the
            // branch above only in the "0" passed where that branch passes "2".
            if (RewardAdManager.getWxApi(activity).isWXAppInstalled()) {
                val buyRequestBean = StringBuilderUtil.buildRequest(
                    StringBuilderUtil.withMemberAndPayType(
                        StringBuilderUtil.newBuyBuilder("0")
                            .setFirstSignPay(UserPrefs.getUserInfo(activity).firstSignPay)
                            .setMemberDays(activity.currentMember!!.memberDays.toString()),
                        activity.currentMember!!.memberName,
                        "0",
                        "0"
                    ).setTodayPrice(activity.currentMember!!.todayPrice.toLong().toString()),
                    if (UserPrefs.isSigned(activity)) "1" else "0",
                    "5"
                )
                TrackManager.getInstance()
                    .buy(buyRequestBean, WxPayOrderListener(activity))
            } else {
                // Reached only when neither the Alipay scheme resolves nor WeChat is installed.
                AppUtils.showToast(activity, "未安装支付宝")
            }
        }
    }

    /**
     * A failed member-list request shows nothing, and memberList and currentMember keep what they
     * held before.
     */
    override fun onFailure(msg1: String?) {

    }
}
