/*
 * Callback for one page of wallpaper media requested by WallpaperDetailsActivity. It reads the
 * response as a VideoListBean when mediaType is 0 and as an ImageListBean otherwise, and records
 * whether this is the last page. It appends any items to the activity's mediaList and replaces the
 * pager adapter's data with that whole list. Success and error both stop the refresh indicator.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.WallpaperDetailsActivity;
import com.yg.music.xiongmao.adapter.HomeViewPager2Adapter;
import com.yg.music.xiongmao.bean.ImageListBean;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;
import com.yg.music.xiongmao.bean.VideoListBean;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.ArrayList;

public class WallpaperListResponseListener implements OnResponseListener {
    public final WallpaperDetailsActivity activity;

    public WallpaperListResponseListener(WallpaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ArrayList<MediaDetailsInfo> info = new ArrayList<>();
        if (activity.mediaType == 0) {
            // The cast depends on mediaType matching the request, and a response of the other type
            // throws ClassCastException.
            VideoListBean listBean = (VideoListBean) response;
            // A null response leaves isLastPage unchanged and keeps the empty list.
            if (listBean != null) {
                activity.isLastPage = listBean.isLastPage();
                info = listBean.getList();
            }
        } else {
            ImageListBean imageListBean = (ImageListBean) response;
            if (imageListBean != null) {
                activity.isLastPage = imageListBean.isLastPage();
                info = imageListBean.getPhotoList();
            }
        }
        // On a null or empty page nothing is appended and the adapter is not notified.
        if (info != null && info.size() > 0) {
            activity.mediaList.addAll(info);
            HomeViewPager2Adapter pagerAdapter = activity.pagerAdapter;
            ArrayList<MediaDetailsInfo> mediaList = activity.mediaList;
            if (mediaList != null) {
                // The adapter data is rebuilt from the whole accumulated list instead of being
                // appended to, so it always mirrors mediaList.
                pagerAdapter.dataList.clear();
                pagerAdapter.dataList.addAll(mediaList);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        // Stopped on every success path, including empty pages, so the spinner never stays on.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String code, String message, String response) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
