package app.vip.track

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.svkj.lib_trackz.bean.BuyResultBean
import com.yg.music.xiongmao.activity.VipRenewalActivity

/**
 * 续费会员 支付宝支付: runs off the main thread and hands the result map to the pay handler.
 */
class VipRenewalAlipayPayTask(
    private val activity: VipRenewalActivity,
    private val buyResultBean: BuyResultBean
) : Runnable {
    override fun run() {
        val result = PayTask(activity).payV2(buyResultBean.orderString, true)
        activity.payHandler.sendMessage(Message.obtain(activity.payHandler, VipRenewalActivity.ZERO, result))
    }
}
