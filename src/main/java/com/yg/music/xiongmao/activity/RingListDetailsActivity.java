/*
 * Shows one ring list passed as a Serializable "data" extra and keeps it in step with storage.
 * Every onResume calls refreshMusicList, which swaps in the stored list with the same id and
 * rewrites the name, description and song rows. The adapter starts empty and is filled only there,
 * so the first display comes from onResume, which always follows onCreate. Row taps, child
 * buttons, paging and the more button go to listener classes that each receive this activity.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.RingListMusicAdapter;
import com.yg.music.xiongmao.bean.RingListDetails;
import com.yg.music.xiongmao.bean.SetOperationBean;

import java.util.ArrayList;

import app.splash.anim.RingSetter;
import app.ui.listener.RingListItemChildClickListener;
import app.ui.listener.RingListItemClickListener;
import app.ui.listener.RingListLoadMoreListener;
import app.ui.listener.RingListMoreClickListener;
import app.util.AppGlobals;

/** The songs of one stored ring list ("data" extra). */
public class RingListDetailsActivity extends AppCompatActivity {
    public RingListDetails ringListDetails;
    public RingListMusicAdapter musicListAdapter;
    public View cl_content;
    public View img_more;
    public int pageNumber = 1;
    private TextView tvName;
    private TextView tvDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_list_details);
        // Must not be null, because refreshMusicList calls getId on it.
        ringListDetails = (RingListDetails) getIntent().getSerializableExtra("data");
        cl_content = findViewById(R.id.cl_content);
        img_more = findViewById(R.id.img_more);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        img_more.setOnClickListener(new RingListMoreClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        musicListAdapter = new RingListMusicAdapter(new ArrayList<>());
        musicListAdapter.onItemClickListener = new RingListItemClickListener(this);
        musicListAdapter.onItemChildClickListener = new RingListItemChildClickListener(this);
        musicListAdapter.setOnLoadMoreListener(new RingListLoadMoreListener(this));
        recyclerView.setAdapter(musicListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMusicList();
    }

    /** Reloads this list from storage, where the delete and edit screens write. */
    public void refreshMusicList() {
        // If no stored list has a matching id, for example after this one was deleted, the last
        // known value stays on screen.
        for (RingListDetails details : AppGlobals.getRingLists(this)) {
            // equals is called on each stored id, so a stored list with a null id would throw
            // here.
            if (details.getId().equals(ringListDetails.getId())) {
                ringListDetails = details;
                break;
            }
        }
        tvName.setText(ringListDetails.getName());
        tvDesc.setText(ringListDetails.getDescription());
        musicListAdapter.setList(ringListDetails.getMusicBeanList());
    }

    /** Sets as ringtone (7), or the 9 and 5 operations; the menu has checked the grants. */
    public void applySetOperation(SetOperationBean operation) {
        // A fresh RingSetter is made for each call; nothing is kept between operations.
        new RingSetter(this).setRing(operation.resourceId, operation.path, operation.operationType, operation.mediaType);
    }
}
