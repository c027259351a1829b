/*
 * Fills the renewal page from the member list. The list replaces memberList, the first member of
 * type "5" becomes selectedMember, and its prices and bottom copy are written to the page's text
 * views.
 */
package app.vip.track

import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.svkj.lib_trackz.bean.MemberBean
import com.svkj.lib_trackz.callback.OnTrackListener
import app.util.ToastUtil as AppUtils

/**
 * 续费会员 会员列表
 */
class VipRenewalMemberListener(private val activity: VipRenewalActivity) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val list = result as List<MemberBean>?
        activity.memberList!!.clear()
        if (list != null) {
            activity.memberList!!.addAll(list)
        }
        val memberBean = activity.memberList!!.firstOrNull { it.memberType == "5" }
        activity.selectedMember = memberBean
        // Each price is passed to AppUtils.divide with 100.0. Without a type "5" member, both
        // prices show 0 and selectedMember is null.
        val originalPrice: Number = if (memberBean != null) AppUtils.divide(memberBean.originalPrice, 100.0) else 0
        val todayPrice: Number = if (memberBean != null) AppUtils.divide(memberBean.todayPrice, 100.0) else 0

        activity.originalPriceText?.text = "原价：￥$originalPrice"
        activity.todayPriceText?.text = todayPrice.toString()
        // Underscores become line breaks, so "a_b" shows on two lines. With no matching member,
        // the text is set to null.
        activity.bottomCopyText?.text = memberBean?.bottomCopy?.replace("_", "\n")
    }

    override fun onFailure(msg: String?) {
    }
}
