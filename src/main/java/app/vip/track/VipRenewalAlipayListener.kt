/*
 * Handles the reply to a renewal Alipay order. A non-null BuyResultBean goes to
 * VipRenewalAlipayPayTask on a newly started thread, a null result does nothing, and a failure
 * shows a toast.
 */
package app.vip.track

import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import app.util.ToastUtil as AppUtils

/**
 * 续费会员 支付宝订单
 */
class VipRenewalAlipayListener (private val activity: VipRenewalActivity
) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val buyResultBean = result as BuyResultBean?
        if (buyResultBean != null) {
            Thread(VipRenewalAlipayPayTask(activity, buyResultBean)).start()
        }
    }

    override fun onFailure(msg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
