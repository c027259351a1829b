package app.ui.listener;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

public class CancelAccountResponseListener implements OnResponseListener {
    public final AccountActivity activity;

    public CancelAccountResponseListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtil.showToast(activity, message);
        // Only a failure closes the screen; a successful cancellation shows a toast and leaves it
        // open.
        activity.finish();
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showToast(activity, "注销成功");
    }
}
