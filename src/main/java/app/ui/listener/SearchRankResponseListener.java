/*
 * Fills the search discovery list on SearchActivity from a JSON array reply: each element is
 * parsed into a MusicBean and appended to rankAdapter, and a failed request shows a toast.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.SearchActivity;
import com.yg.music.xiongmao.adapter.SearchRankMusicAdapter;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.ToastUtil;

/**
 * 搜索发现列表返回数据监听
 */
public class SearchRankResponseListener implements OnResponseListener {

    public final SearchActivity activity;

    public SearchRankResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String responseString) {
        ToastUtil.showToast(activity,"获取搜索发现列表失败！");
    }

    @Override
    public void onSuccess(Object response) {
        JSONArray jsonArray = (JSONArray) response;
        // A null reply adds nothing and shows no toast.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                MusicBean musicBean = null;
                try {
                    // If an element throws JSONException, it is logged and skipped, and the rest
                    // of the array still loads.
                    musicBean = ToastUtil.fromJson(jsonArray.get(i).toString(), MusicBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (musicBean != null) {
                    // Songs are added one at a time, so the adapter is notified once for each song
                    // rather than once for the whole reply.
                    SearchRankMusicAdapter adapter = activity.rankAdapter;
                    adapter.data.add(musicBean);
                    adapter.notifyItemInserted(adapter.data.size());
                    List<MusicBean> data = adapter.data;
                    // 第一条数据插入时整体刷新
                    if ((data == null ? 0 : data.size()) == 1) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
