/*
 * Handles the reply to a like toggle on currentMusic. Success shows a toast, flips the like flag
 * and posts the new state on the default EventBus; an error only shows a toast.
 */
package app.main.listeners;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.bean.EB_UpdateCollectStatus;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;
import app.util.ToastUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 收藏请求回调监听器。
 */
public class LikeResponseListener implements OnResponseListener {

    private final MainActivity activity;

    public LikeResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object emptyData) {
        ToastUtil.showToast(activity, "操作成功！");
        // The flag is flipped locally instead of read from the reply, so currentMusic must still
        // be the song the request was sent for.
        activity.currentMusic.setLike(!activity.currentMusic.isLike());
        EventBus.getDefault().post(new EB_UpdateCollectStatus(2, activity.currentMusic.getId(), activity.currentMusic.isLike()));
    }

    @Override
    public void onError(String errorCode, String errorMessage, String errorBodyMessage) {
        ToastUtil.showToast(activity, "操作失败！");
    }
}
