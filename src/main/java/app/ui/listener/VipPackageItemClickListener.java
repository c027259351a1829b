/*
 * Item click handler for the VIP package list. It records the tapped position as the adapter's
 * selectedPosition and calls notifyDataSetChanged, so every row, including the previously selected
 * one, is rebound.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.BecomeVipActivity;
import com.yg.music.xiongmao.adapter.VipPackageAdapter;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;

public class VipPackageItemClickListener implements BaseQuickAdapter.ItemClickListener {
    public final BecomeVipActivity activity;

    public VipPackageItemClickListener(BecomeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipPackageAdapter packageAdapter = activity.adapter;
        packageAdapter.selectedPosition = position;
        packageAdapter.notifyDataSetChanged();
    }
}
