/*
 * Pages vertically through a list of videos, one page per item. The list and start index come from
 * the "mediaList" and "position" extras. A LinearLayoutManager plus PagerSnapHelper make each
 * scroll stop on a whole page. VideoSnapScrollListener receives the activity, whose snapHelper,
 * layoutManager and currentPosition are public. Header tabs are tracked in selectedTab (1 or 2).
 * Back goes to the Jzvd player first, and onPause releases every video.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.ArrayList;

import app.dialog.callback.SaveController;
import app.ui.listener.VideoBackClickListener;
import app.ui.listener.VideoDetailsClickListener;
import app.ui.listener.VideoDetailsFirstTabClickListener;
import app.ui.listener.VideoDetailsSecondTabClickListener;
import app.ui.listener.VideoSnapScrollListener;
import app.util.ToastUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Full-screen video pages: snapping to a page plays its video; each page can be saved to the album. */
public class VideoDetailsActivity extends AppCompatActivity {
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public int currentPosition;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public LinearLayoutManager layoutManager;
    public int selectedTab = 1;
    private TextView firstTab;
    private TextView secondTab;
    private View topBar;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        // A missing extra leaves mediaList empty; the items go into the field's own ArrayList,
        // which the adapter reads through the activity.
        ArrayList<MediaDetailsInfo> given = (ArrayList<MediaDetailsInfo>) getIntent().getSerializableExtra("mediaList");
        if (given != null) {
            mediaList.addAll(given);
        }
        currentPosition = getIntent().getIntExtra("position", 0);
        RecyclerView recyclerView = findViewById(R.id.rv_video);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new VideoDetailsAdapter(this));
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new VideoSnapScrollListener(this));
        // Called before the first layout, so the list opens on that page instead of page 0.
        recyclerView.scrollToPosition(currentPosition);
        topBar = findViewById(R.id.ll_top);
        firstTab = findViewById(R.id.tv_tab_first);
        secondTab = findViewById(R.id.tv_tab_second);
        firstTab.setOnClickListener(new VideoDetailsFirstTabClickListener(this));
        secondTab.setOnClickListener(new VideoDetailsSecondTabClickListener(this));
        // Applies the default tab 1, so a tab shows as selected from the start.
        switchTab(selectedTab);
    }

    public void switchTab(int tab) {
        selectedTab = tab;
        // Any value other than 1 or 2 leaves both tabs unselected.
        firstTab.setSelected(tab == 1);
        secondTab.setSelected(tab == 2);
    }

    /** Mode 0: a tap on the video shows or hides the tabs above it. */
    public void switchMode(int mode) {
        // Any other mode does nothing here.
        if (mode == 0) {
            topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player used the key itself, such as to leave full
        // screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player, so nothing keeps playing once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    /** The pages: a player per video, with back and save buttons. */
    public static class VideoDetailsAdapter extends RecyclerView.Adapter<VideoViewHolder> {
        public final VideoDetailsActivity activity;

        public VideoDetailsAdapter(VideoDetailsActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            MediaDetailsInfo info = activity.mediaList.get(position);
            // Each bind sets the player up again with this item's URL and title, so a recycled
            // holder never plays the previous item.
            holder.player.setUp(info.getUrl(), info.getTitle());
            ToastUtil.loadImage(activity, info.getCover(), holder.player.posterImageView);
            // Listeners are recreated on every bind, so they carry the item at this position
            // rather than the one the holder showed before.
            holder.player.posterImageView.setOnClickListener(new VideoDetailsClickListener(this, info));
            holder.itemView.findViewById(R.id.iv_back).setOnClickListener(new VideoBackClickListener(this));
            // The SaveController callback is wrapped in runOnUiThread, so the toast shows on the
            // main thread whatever thread reports the result. A null path means failure; otherwise
            // the path goes into the video_saved message.
            holder.itemView.findViewById(R.id.tv_save).setOnClickListener(v ->
                    new SaveController(activity, path -> activity.runOnUiThread(() ->
                            ToastUtil.showToast(activity, path == null ? activity.getString(R.string.video_save_failed)
                                    : activity.getString(R.string.video_saved, path))))
                            .save(info.getUrl()));
        }

        @Override
        public int getItemCount() {
            // Read live from the activity, so any change to mediaList needs a notify call before
            // the pages follow it.
            return activity.mediaList.size();
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public final JzvdStd player;

        public VideoViewHolder(View view) {
            super(view);
            // Looked up once per holder; every bind reuses this player.
            player = view.findViewById(R.id.jz_player);
        }
    }
}
