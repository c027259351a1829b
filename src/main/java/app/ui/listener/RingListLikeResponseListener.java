/*
 * Handles the server reply to a like request for one row of RingListDetailsActivity's music list.
 * On success it flips that row's like flag and redraws only that row; on error it only shows a
 * failure toast.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.RingListDetailsActivity;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

public class RingListLikeResponseListener implements OnResponseListener {
    public final RingListDetailsActivity activity;
    public final int position;

    public RingListLikeResponseListener(RingListDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showToast(activity, "操作成功！");
        // position is fixed when the listener is built, so it must still index the same item in
        // musicListAdapter.data when the reply arrives.
        activity.musicListAdapter.data.get(position).setLike(!activity.musicListAdapter.data.get(position).isLike());
        activity.musicListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String code, String msg, String response) {
        ToastUtil.showToast(activity, "操作失败！");
    }
}
