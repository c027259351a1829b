/*
 * Horizontal pager over images passed in the "videos" extra, opening at the "position" extra. A
 * PagerSnapHelper makes each fling stop on a single page. A tap on an image shows or hides the top
 * bar. The back button and the two tabs belong to the activity layout, and each page bind rewires
 * them with that page's info.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.ArrayList;

import app.ui.listener.ImageDetailsBackClickListener;
import app.ui.listener.ImageDetailsClickListener;
import app.ui.listener.ImageDetailsFirstTabListener;
import app.ui.listener.ImageDetailsSecondTabListener;
import app.ui.listener.SnapScrollListener;
import app.util.ToastUtil;

/** Pages through the given images, one per screen, from the chosen position. */
public class ImageDetailsActivity extends AppCompatActivity {
    /**
     * Filled once from the intent and read by the adapter for both page count and content.
     */
    public ArrayList<MediaDetailsInfo> images = new ArrayList<>();
    public int currentPosition;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public LinearLayoutManager layoutManager;
    /**
     * Tab 1 is selected on first display.
     */
    public int selectedTab = 1;
    private View topBar;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        // A missing extra leaves the list empty, so the pager shows no pages.
        ArrayList<MediaDetailsInfo> given = (ArrayList<MediaDetailsInfo>) getIntent().getSerializableExtra("videos");
        if (given != null) {
            images.addAll(given);
        }
        // Defaults to the first page when no position is given.
        currentPosition = getIntent().getIntExtra("position", 0);
        RecyclerView recyclerView = findViewById(R.id.rv_image);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageDetailsAdapter(this));
        // The snap helper settles each scroll on one whole page.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new SnapScrollListener(this));
        // scrollToPosition jumps to the page without animating.
        recyclerView.scrollToPosition(currentPosition);
        topBar = findViewById(R.id.ll_top);
        // This applies the default tab's selected state before any tap.
        selectTab(selectedTab);
    }

    public void selectTab(int tab) {
        selectedTab = tab;
        // Any value other than 1 or 2 leaves both tabs unselected.
        findViewById(R.id.tv_tab_first).setSelected(tab == 1);
        findViewById(R.id.tv_tab_second).setSelected(tab == 2);
    }

    /** Action 0, a tap on the image: shows or hides the tabs above it. */
    public void performAction(int action) {
        // Actions other than 0 are ignored.
        if (action == 0) {
            // Anything that is not VISIBLE, INVISIBLE included, becomes VISIBLE. A visible bar
            // becomes GONE, which frees its space.
            topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** The pages: each image with the back button and the two tabs wired. */
    public static class ImageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ImageDetailsActivity host;

        public ImageDetailsAdapter(ImageDetailsActivity host) {
            this.host = host;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated page.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_details, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaDetailsInfo info = host.images.get(position);
            ImageView image = holder.itemView.findViewById(R.id.iv_image);
            ToastUtil.loadImage(host, info.getUrl(), image);
            image.setOnClickListener(new ImageDetailsClickListener(this, info));
            // These views sit outside the page, so every bind replaces their listeners with ones
            // holding this page's info.
            host.findViewById(R.id.iv_back).setOnClickListener(new ImageDetailsBackClickListener(this));
            host.findViewById(R.id.tv_tab_first).setOnClickListener(new ImageDetailsFirstTabListener(this, info));
            host.findViewById(R.id.tv_tab_second).setOnClickListener(new ImageDetailsSecondTabListener(this, info));
        }

        @Override
        public int getItemCount() {
            // The page count follows the activity's list directly.
            return host.images.size();
        }
    }
}
