/*
 * Robolectric tests for media browsing, with StubBackend serving pages and files: the home feed
 * fragment, the wallpaper, image and video detail screens, the local image list, and the video
 * save path. The items helper builds MediaDetailsInfo lists whose URLs point at the stub server on
 * its default port. The paging tests check that the feed and the detail pager each continue from
 * where the other left off. The save tests run SaveVideoTask inline with a SaveController whose
 * callback records the reported path, and they change SDK_INT to reach the older-release branch.
 */
package com.yg.music.xiongmao.media;

import static com.yg.music.xiongmao.StubBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.activity.ImageDetailsActivity;
import com.yg.music.xiongmao.activity.VideoDetailsActivity;
import com.yg.music.xiongmao.activity.LocalImageListActivity;
import com.yg.music.xiongmao.activity.WallpaperDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;
import com.yg.music.xiongmao.fragment.HomeChildFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.dialog.callback.SaveController;
import app.dialog.callback.VideoDownloadTask;
import app.dialog.callback.SaveVideoTask;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MediaBrowsingTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Each id becomes an item whose URL is /image/<id>.png on the local stub server; for example,
     * items("i1") gives one entry pointing at i1.png.
     */
    private static ArrayList<MediaDetailsInfo> items(String... ids) {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        for (String id : ids) {
            MediaDetailsInfo info = new MediaDetailsInfo();
            info.setId(id);
            info.setUrl("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/image/" + id + ".png");
            list.add(info);
        }
        return list;
    }

    @Test
    public void feedLoadsPageByPageToTheEndAndRefreshReplacesThem() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeChildFragment feed = HomeChildFragment.newInstance(1);
        // commitNow attaches the fragment synchronously, so its view and first load exist before
        // the await.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Three to a page: the end of page 1 is on screen, so page 2 (the last) follows.
        await(() -> feed.adapter.getItemCount() == 4);
        assertEquals("i1", feed.adapter.items.get(0).getId());
        assertEquals("i4", feed.adapter.items.get(3).getId());

        // Opened on the last item, the pages go on from the feed's: nothing is loaded twice.
        RecyclerView list = feed.requireView().findViewById(R.id.rv_media);
        // Position 3 is i4, the last item; the click starts WallpaperDetailsActivity from the
        // feed.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        WallpaperDetailsActivity pages = Robolectric.buildActivity(WallpaperDetailsActivity.class, started).setup().get();
        // Sleeping before the idle gives any next-page request time to come back, so a duplicate
        // load would already show in the count.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pages.pagerAdapter.getItemCount());

        // Setting refreshing by hand and then calling load() acts as a pull to refresh; the
        // spinner clearing shows the refresh has finished.
        feed.refreshLayout.setRefreshing(true);
        feed.load();
        await(() -> !feed.refreshLayout.isRefreshing());
        // Four items again, not eight, shows that the refresh replaced the list instead of
        // appending to it.
        await(() -> feed.adapter.getItemCount() == 4);
        assertEquals("i4", feed.adapter.items.get(3).getId());
    }

    @Test
    public void likeFlipsTheWallpaper() throws Exception {
        // The like request is made as a signed-in user, so a session is created on the stub first.
        StubBackend.signIn();

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WallpaperDetailsActivity.class)
                .putExtra("mediaType", 1).putExtra("mediaList", items("i1", "i2"));
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // vp_media keeps its pages in a RecyclerView as its first child, so holders can be looked
        // up by position.
        RecyclerView pages = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.vp_media)).getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_like).performClick();
        // The like flag changes only after the server answers, so the data is awaited before the
        // holder's view is checked.
        await(() -> activity.pagerAdapter.dataList.get(0).isLike());
        assertTrue(activity.pagerAdapter.currentHolder.view.findViewById(R.id.rv_like).isSelected());
    }

    @Test
    public void openedOnTheLastImageLoadsTheNextPage() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WallpaperDetailsActivity.class)
                .putExtra("mediaType", 1).putExtra("mediaList", items("i1", "i2", "i3")).putExtra("position", 2);
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        await(() -> activity.pagerAdapter.getItemCount() == 4);
        assertEquals("i4", activity.pagerAdapter.dataList.get(3).getId());
    }

    @Test
    public void snappingMovesCurrentPosition() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImageDetailsActivity.class)
                .putExtra("videos", items("i1", "i2", "i3"));
        ImageDetailsActivity activity = Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup().get();
        RecyclerView pages = activity.findViewById(R.id.rv_image);
        // The smooth scroll and its snap run when the looper idles, and currentPosition follows
        // the page it snapped to.
        pages.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.currentPosition);
    }

    @Test
    public void localImageTapOpensDetailsAtThatPosition() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LocalImageListActivity.class)
                .putExtra("videos", items("i1", "i2", "i3"));
        LocalImageListActivity activity = Robolectric.buildActivity(LocalImageListActivity.class, intent).setup().get();
        // Child 1 is i2, and the tap passes its index as the position extra.
        activity.recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
    }

    @Test
    public void aFailedVideoDownloadReportsFailureAndLeavesNothing() throws Exception {
        ArrayList<MediaDetailsInfo> videos = items("v9");
        // The /gone/ path has no file on the stub, so the download fails.
        videos.get(0).setUrl("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/gone/v9.mp4");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoDetailsActivity.class)
                .putExtra("mediaType", 0).putExtra("mediaList", videos);
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        RecyclerView pages = activity.findViewById(R.id.rv_video);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_save).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The failure leaves no partial file in the cache and inserts no video row.
        assertFalse(new File(activity.getCacheDir(), "v9.mp4").exists());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void savingAnMp4InsertsItAndOtherFilesReportTheirOwnPath() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] saved = new String[1];
        // The callback stores whatever path the save reports, so each run's result can be
        // compared.
        SaveController controller = new SaveController(activity, path -> saved[0] = path);
        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Running the task inline keeps all work on the test thread; at the default SDK level an
        // mp4 is inserted into MediaStore, and the path reported differs from the cache file's.
        new SaveVideoTask(new VideoDownloadTask(controller.new Saver(), null, video), video).run();
        assertNotEquals(video.getPath(), saved[0]);
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{"clip.mp4"}, null)) {
            assertEquals(1, rows.getCount());
        }

        // Below Android 10 the copy goes into the app's own camera folder, made on the first save.
        int sdk = Build.VERSION.SDK_INT;
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // SDK_INT is static final, so it is set by reflection; the finally block restores it so
        // later code sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            new SaveVideoTask(new VideoDownloadTask(controller.new Saver(), null, video), video).run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getPackageName() + "/clip.mp4");
        assertEquals(copy.getPath(), saved[0]);
        // The copy holds the three written bytes, so it is a full copy rather than an empty file.
        assertEquals(3, copy.length());

        // A file that does not end in .mp4 has its own path reported unchanged, and here it is
        // never even created.
        File other = new File(activity.getCacheDir(), "clip.mov");
        new SaveVideoTask(new VideoDownloadTask(controller.new Saver(), null, other), other).run();
        assertEquals(other.getPath(), saved[0]);
    }
}
