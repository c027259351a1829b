/*
 * Shows feed items one per page in a ViewPager2, starting at the position passed in the intent.
 * The intent also carries the media type, the pages already loaded, whether the last page has
 * arrived and the items themselves, which fill mediaList and the pager adapter's own dataList.
 * Reaching the last item or pulling to refresh calls loadMore, which asks ServerApi for the next
 * page. A like tap in the adapter calls like, which asks ServerApi to flip that item's like state.
 * Both responses go to listener objects built from this activity.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.HomeViewPager2Adapter;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;

import app.ui.listener.WallpaperLikeResponseListener;
import app.ui.listener.WallpaperListResponseListener;

/** Pages through the feed's items; pulling down or reaching the last page loads the next page. */
public class WallpaperDetailsActivity extends AppCompatActivity {
    public int mediaType;
    public boolean isLastPage;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public HomeViewPager2Adapter pagerAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    private int page = 1;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
        mediaType = getIntent().getIntExtra("mediaType", 1);
        // The feed's pages so far: the next one asked for follows them.
        page = getIntent().getIntExtra("page", 1);
        isLastPage = getIntent().getBooleanExtra("isLastPage", false);
        // The cast is unchecked, hence the annotation on onCreate; without the extra the list
        // stays empty.
        ArrayList<MediaDetailsInfo> given = (ArrayList<MediaDetailsInfo>) getIntent().getSerializableExtra("mediaList");
        if (given != null) {
            mediaList.addAll(given);
        }
        pagerAdapter = new HomeViewPager2Adapter();
        // This is a second list holding the same items, so adding to mediaList alone adds no
        // pages.
        pagerAdapter.dataList.addAll(mediaList);
        pagerAdapter.likeListener = this::like;
        ViewPager2 pager = findViewById(R.id.vp_media);
        pager.setAdapter(pagerAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == mediaList.size() - 1) {
                    loadMore();
                }
            }
        });
        swipeRefreshLayout = findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this::loadMore);
        // Set after the listener, so opening on the last item loads the next page as well.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    public void loadMore() {
        if (isLastPage) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The number rises before the request: opened with page 2, the first call asks for page 3.
        page++;
        ServerApi.getMediaList(mediaType, page, new WallpaperListResponseListener(this));
    }

    public void like(int position) {
        MediaDetailsInfo info = pagerAdapter.dataList.get(position);
        // Sends the opposite of the item's current like state, as read from the adapter's list.
        ServerApi.addOperation(info.getId(), !info.isLike(), mediaType,
                new WallpaperLikeResponseListener(this, position));
    }
}
