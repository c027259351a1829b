/*
 * Handles the reply to an Alipay order request. A non-null BuyResultBean goes to AlipayPayTask on
 * a newly started thread, a null result does nothing, and a failure shows a toast.
 */
package app.vip.track

import com.yg.music.xiongmao.activity.VipPayActivity
import com.svkj.lib_trackz.bean.BuyResultBean
import com.svkj.lib_trackz.callback.OnTrackListener
import app.util.ToastUtil as AppUtils

/**
 * 支付宝订单
 */
class AlipayOrderListener(private val activity: VipPayActivity) : OnTrackListener {
    override fun onSuccess(result: Any?) {
        val buyResultBean = result as BuyResultBean?
        if (buyResultBean != null) {
            Thread(AlipayPayTask(activity, buyResultBean)).start()
        }
    }

    override fun onFailure(msg: String?) {
        AppUtils.showToast(activity, "创建订单失败！")
    }
}
