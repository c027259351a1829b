/*
 * Turns a renewal order reply into a WeChat Pay request. The fields of BuyResultBean are copied
 * into a PayReq, which is sent with the API object from RewardAdManager.getWxApi. A null result
 * sends nothing, and a failed order shows a toast.
 */
package app.vip.track

import app.ads.core.RewardAdManager
import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import com.tencent.mm.opensdk.modelpay.PayReq
import app.util.ToastUtil as AppUtils

/**
 * 续费会员 微信订单
 */
class VipRenewalWxListener(private val activity: VipRenewalActivity
) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val buyResultBean = result as BuyResultBean?
        if (buyResultBean != null) {
            val req = PayReq()
            req.appId = buyResultBean.appId
            req.partnerId = buyResultBean.partnerId
            req.prepayId = buyResultBean.prepayId
            req.nonceStr = buyResultBean.nonceStr
            // timestamp maps to timeStamp and packageStr maps to packageValue. The other fields
            // keep the same names on both sides.
            req.timeStamp = buyResultBean.timestamp
            req.packageValue = buyResultBean.packageStr
            req.sign = buyResultBean.sign
            req.extData = "app data"
            val api = RewardAdManager.getWxApi(activity)
            api.sendReq(req)
        }
    }

    override fun onFailure(msg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
