/*
 * Image grid screen: the "videos" extra is copied into images, the RecyclerView and back button
 * are set up, and the layout and adapter work goes to LocalImageListSetupRunnable. That runnable
 * receives this activity, so the list, view and adapter fields are public for it to use.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.LocalImageListAdapter;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.ArrayList;

import app.ui.listener.LocalImageListSetupRunnable;

/** A three-column grid of the images it is given ("videos"); a tap opens them paged from there. */
public class LocalImageListActivity extends AppCompatActivity {
    public ArrayList<MediaDetailsInfo> images = new ArrayList<>();
    public RecyclerView recyclerView;
    public LocalImageListAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_image_list);
        // Without the extra, images stays empty and the grid shows nothing.
        ArrayList<MediaDetailsInfo> given = (ArrayList<MediaDetailsInfo>) getIntent().getSerializableExtra("videos");
        if (given != null) {
            images.addAll(given);
        }
        recyclerView = findViewById(R.id.rv_image);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // run() is called directly, so setup finishes on the main thread within onCreate, after
        // images is filled.
        new LocalImageListSetupRunnable(this).run();
    }
}
