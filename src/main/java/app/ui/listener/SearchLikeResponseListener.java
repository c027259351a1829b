/*
 * Handles a like request from the search screen for the row at position. On success it flips that
 * item's like flag and redraws only that row; on error it only shows a toast and leaves the flag
 * unchanged.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.SearchMusicActivity;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

/** 搜索页面——喜欢操作响应监听器 */
public class SearchLikeResponseListener implements OnResponseListener {
    public final SearchMusicActivity activity;
    public final int position;

    public SearchLikeResponseListener(SearchMusicActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtil.showToast(activity, "操作失败！");
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showToast(activity, "操作成功！");
        // position must still index the adapter's data when the response arrives, otherwise get
        // throws.
        activity.musicAdapter.data.get(position).setLike(!activity.musicAdapter.data.get(position).isLike());
        activity.musicAdapter.notifyItemChanged(position);
    }
}
