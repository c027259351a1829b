package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.MineRingListActivity;
import com.yg.music.xiongmao.activity.RingListDetailsActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.RingListDetails;

/**
 * 列表项点击监听
 */
public class MineRingListItemClickListener implements BaseQuickAdapter.ItemClickListener {

    /**
     * Activity whose ringListAdapter supplies the row data.
     */
    public final MineRingListActivity activity;

    public MineRingListItemClickListener(MineRingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter's data list, so it must match the list
        // that is currently shown.
        RingListDetails ringListDetails = activity.ringListAdapter.data.get(position);
        // The chosen row object travels whole as the "data" extra, which requires RingListDetails
        // to be Serializable or Parcelable.
        activity.startActivity(new Intent(activity, RingListDetailsActivity.class).putExtra("data", ringListDetails));
    }

}
