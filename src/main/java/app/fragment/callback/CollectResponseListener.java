/*
 * Handles the server's answer to a collect request for the search result at position. On success
 * it flips that item's like flag, redraws its row and broadcasts MUSIC_AUTO_MUSIC_COLLECT with the
 * updated item. On failure it only shows a toast. Neither callback does anything once the fragment
 * is detached.
 */
package app.fragment.callback;

import android.content.Intent;

import com.yg.music.xiongmao.fragment.SearchMusicFragment;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

/**
 * @func:搜索音乐结果收藏结果
 */
public class CollectResponseListener implements OnResponseListener {
    public final SearchMusicFragment fragment;
    public final int position;

    public CollectResponseListener(SearchMusicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onError(String friendlyMsg, String logMsg, String response) {
        // The answer may come after the user has left the list; then there is nothing to show it on.
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtil.showToast(fragment.getActivity(),"操作失败！");
    }

    @Override
    public void onSuccess(Object object) {
        if (!fragment.isAdded()) {
            return;
        }
        ToastUtil.showToast(fragment.getActivity(),"操作成功！");
        // position is the adapter index captured when the request was sent. The flag is flipped
        // rather than read from the response, so liked becomes unliked and the reverse.
        fragment.adapter.data.get(position).setLike(!fragment.adapter.data.get(position).isLike());
        fragment.adapter.notifyItemChanged(position);

        Intent intent =new Intent();
        intent.setAction("MUSIC_AUTO_MUSIC_COLLECT");
        // Attached after the flip, so receivers get the new like state.
        intent.putExtra("MUSIC_PARAMS_CURRENT_DATA",fragment.adapter.data.get(position));
        fragment.requireActivity().sendBroadcast(intent);
    }

}
