/*
 * Starts an Alipay payment for the order string in orderInfo. It then hands the SDK's result map
 * back to VipPayActivity through its payHandler, as a message with what 0.
 */
package app.ui.listener;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.yg.music.xiongmao.activity.VipPayActivity;
import com.yg.music.xiongmao.bean.OrderInofBean;

import java.util.Map;

public final class AlipayPayRunnable implements Runnable {
    public final VipPayActivity activity;
    public final Object orderInfo;

    public AlipayPayRunnable(VipPayActivity activity, Object orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        // orderInfo must be an OrderInofBean.OrderInfoBean or the cast throws; payV2 blocks until
        // the payment flow ends, so run() has to execute off the main thread.
        Map<String, String> result = new PayTask(this.activity).payV2(((OrderInofBean.OrderInfoBean) this.orderInfo).getOrderString(), true);
        Log.i("msp", result.toString());
        Message message = new Message();
        message.what = 0;
        message.obj = result;
        this.activity.payHandler.sendMessage(message);
    }
}
