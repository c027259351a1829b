package app.vip.track

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.svkj.lib_trackz.bean.BuyResultBean
import com.yg.music.xiongmao.activity.VipPayActivity

/**
 * 支付宝支付: payV2 blocks until the payment ends, so this runs off the main thread and hands the
 * result map to the pay handler.
 */
class AlipayPayTask(
    private val activity: VipPayActivity,
    private val buyResultBean: BuyResultBean
) : Runnable {
    override fun run() {
        val result = PayTask(activity).payV2(buyResultBean.orderString, true)
        activity.payHandler.sendMessage(Message.obtain(activity.payHandler, VipPayActivity.ZERO, result))
    }
}
