/*
 * Handles taps on the VIP package list by marking the tapped row as the selected package and
 * redrawing the list so the highlight moves to it.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.yg.music.xiongmao.activity.BecomeVipActivityNew;
import com.yg.music.xiongmao.adapter.VipPackageAdapterNew;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;

/**
 * 会员 item 点击监听
 */
public class BecomeVipItemClickListener implements BaseQuickAdapter.ItemClickListener {

    public final BecomeVipActivityNew activity;

    public BecomeVipItemClickListener(BecomeVipActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("BecomeVipActivityNew", "onItemClick: +" + position);
        VipPackageAdapterNew vipPackageAdapterNew = activity.vipPackageAdapter;
        vipPackageAdapterNew.selectedPosition = position;
        // Every row is rebound, so the row that was selected before is drawn unselected again.
        vipPackageAdapterNew.notifyDataSetChanged();
    }

}
