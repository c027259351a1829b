/*
 * Receives one page of home media for HomeChildFragment. The response is read as a VideoListBean
 * when mediaType is 0 and as an ImageListBean otherwise. Its isLastPage flag is copied to the
 * fragment, and its items are appended to mediaList, which is then handed whole to the adapter.
 * Both callbacks clear the loading flag and stop the refresh indicator.
 */
package app.fragment.callback;

import com.yg.music.xiongmao.adapter.MediaAdFragmentAdapter;
import com.yg.music.xiongmao.bean.ImageListBean;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;
import com.yg.music.xiongmao.bean.VideoListBean;
import com.yg.music.xiongmao.fragment.HomeChildFragment;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import java.util.ArrayList;

/**
 * @func:首页数据结果回调
 */
public class HomeDataLoadListener implements OnResponseListener {
    public final HomeChildFragment fragment;

    public HomeDataLoadListener(HomeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String friendlyMsg, String logMsg, String response) {
        fragment.loading = false;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object object) {
        // A running pull-to-refresh means this page replaces the current content, so mediaList and
        // the adapter's items and data are emptied first. Otherwise the page is appended.
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.mediaList.clear();
            MediaAdFragmentAdapter adapter = fragment.adapter;
            adapter.items.clear();
            adapter.data.clear();
        }

        // Starts empty so that a null bean appends nothing.
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        if(fragment.mediaType==0){
            VideoListBean videoListBean = ((VideoListBean) object);
            if (videoListBean != null) {
                fragment.isLastPage = videoListBean.isLastPage();
                list = videoListBean.getList();
            }
        }else {
            ImageListBean imageListBean = ((ImageListBean) object);
            if (imageListBean != null) {
                fragment.isLastPage = imageListBean.isLastPage();
                list = imageListBean.getPhotoList();
            }
        }

        if (list != null && list.size() > 0) {
            int oldSize = fragment.mediaList.size();
            fragment.mediaList.addAll(list);
            System.out.println("oldSize = " + oldSize);
            // The adapter gets the whole accumulated list, so 20 earlier items plus 20 new ones
            // give 40.
            fragment.adapter.setData(fragment.mediaList);
        }

        fragment.loading = false;
        fragment.refreshLayout.setRefreshing(false);
    }

}
