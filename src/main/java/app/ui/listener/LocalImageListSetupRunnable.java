/*
 * Wires LocalImageListActivity's RecyclerView once the image list is ready: it creates the adapter
 * over activity.images, stores it on the activity, and makes each tap open ImageDetailsActivity at
 * that image. It touches views, so it must run on the main thread, after images and recyclerView
 * are set.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;
import com.yg.music.xiongmao.activity.LocalImageListActivity;
import com.yg.music.xiongmao.adapter.LocalImageListAdapter;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Builds the local image grid from activity.images and sets up its click handling.
 */
public class LocalImageListSetupRunnable implements Runnable {
    public final LocalImageListActivity activity;

    public LocalImageListSetupRunnable(LocalImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter = new LocalImageListAdapter(activity.images);
        // Three columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        activity.recyclerView.setLayoutManager(mLayoutManager);
        activity.recyclerView.setAdapter(activity.adapter);
        // The listener is set after setAdapter, on the same adapter object the activity now holds.
        activity.adapter.onItemClickListener = new BaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole images list goes along under the "videos" key with the tapped index
                // under "position", so the detail screen gets the full list and which image was
                // tapped.
                activity.startActivity(new Intent(activity, ImageDetailsActivity.class)
                        .putExtra("videos", activity.images).putExtra("position", position));
            }
        };
    }
}
