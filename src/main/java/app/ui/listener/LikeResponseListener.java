/*
 * Callback for a like or unlike request made from the music player. On success it flips the
 * current track's like flag and broadcasts the new state over EventBus; on error it only shows a
 * failure toast.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.bean.EB_UpdateCollectStatus;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastUtil;

public class LikeResponseListener implements OnResponseListener {
    public final PlayMusicActivity activity;

    public LikeResponseListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtil.showToast(activity, "操作成功！");
        // The flag is toggled locally and is not read from the response.
        activity.currentMusic.setLike(!activity.currentMusic.isLike());
        // Posted after the toggle, so subscribers receive the updated like value together with the
        // track id and the fixed first argument 2.
        EventBus.getDefault().post(new EB_UpdateCollectStatus(2, activity.currentMusic.getId(), activity.currentMusic.isLike()));
    }

    @Override
    public void onError(String code, String message, String response) {
        ToastUtil.showToast(activity, "操作失败！");
    }
}
