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
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showToast(activity, "注销成功");
        // Only a successful cancellation closes the screen; a failure shows its message and leaves
        // it open.
        activity.finish();
    }
}
