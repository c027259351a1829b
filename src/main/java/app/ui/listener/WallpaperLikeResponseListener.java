/*
 * Callback for a wallpaper like request at one pager position. On success it toggles that item's
 * like flag in the adapter's data. It then updates the like view in the current holder when that
 * holder is bound to the same position, and notifies the adapter. On error it only shows a failure
 * toast.
 */
package app.ui.listener;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.WallpaperDetailsActivity;
import com.yg.music.xiongmao.adapter.HomeViewPager2Adapter;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

public class WallpaperLikeResponseListener implements OnResponseListener {

    public final WallpaperDetailsActivity activity;

    public final int position;

    public WallpaperLikeResponseListener(WallpaperDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        ToastUtil.showToast(activity, "操作成功！");
        // The flag is flipped locally and is not read from the response.
        activity.pagerAdapter.dataList.get(position).setLike(!activity.pagerAdapter.dataList.get(position).isLike());
        // currentHolder is updated directly so the visible like button changes immediately, while it
        // still shows the liked page.
        HomeViewPager2Adapter.ViewHolder viewHolder = activity.pagerAdapter.currentHolder;
        // The current holder may have moved to another page before the response arrives. The
        // position check leaves another page's button unchanged.
        if (viewHolder != null && viewHolder.getBindingAdapterPosition() == position) {
            viewHolder.view.findViewById(R.id.rv_like).setSelected(activity.pagerAdapter.dataList.get(position).isLike());
        }
        // Rebinding through notifyItemChanged also covers a holder for this position other than
        // currentHolder.
        activity.pagerAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String code, String message, String response) {
        ToastUtil.showToast(activity, "操作失败！");
    }
}
