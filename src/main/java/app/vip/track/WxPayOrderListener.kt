/*
 * Turns the pay page's order reply into a WeChat Pay request. Each field of BuyResultBean is
 * copied into a PayReq, which is sent with the API object from RewardAdManager.getWxApi. A null
 * result sends nothing, and a failed order shows a toast.
 */
package app.vip.track

import app.ads.core.RewardAdManager
import com.yg.music.xiongmao.activity.VipPayActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import com.tencent.mm.opensdk.modelpay.PayReq
import app.util.ToastUtil as AppUtils

/**
 * 微信订单
 */
class WxPayOrderListener(private val activity: VipPayActivity) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val buyResultBean = result as BuyResultBean?
        if (buyResultBean != null) {
            val req = PayReq()
            req.appId = buyResultBean.appId
            req.partnerId = buyResultBean.partnerId
            req.prepayId = buyResultBean.prepayId
            req.nonceStr = buyResultBean.nonceStr
            // timestamp maps to timeStamp and packageStr maps to packageValue. The other fields
            // keep the same names.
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
