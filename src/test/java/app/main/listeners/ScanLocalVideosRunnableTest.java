/*
 * Robolectric tests checking that rows inserted into the media store show up in the main screen's
 * video tab after a scan, and that a row opens the video player. Each test fills MediaStore
 * through the content resolver, opens MainActivity and taps the video tab. It then polls until
 * activity.videoList fills, idling the main looper so the scan's result is delivered.
 * MyApplication.videoList is shared state, which the first test empties before it starts.
 */
package app.main.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.VideoPlayActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScanLocalVideosRunnableTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void grantScansDeviceVideosAndTapOpensPlayer() throws InterruptedException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, "trip");
        values.put(MediaStore.Video.Media.DISPLAY_NAME, "trip.mp4");
        values.put(MediaStore.Video.Media.DURATION, 4000);
        // DATE_MODIFIED is in seconds, and 129600 s is 36 hours after the epoch, which is the
        // 1970-01-02 expected below in UTC.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, 129600);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        MyApplication.videoList.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_video).performClick();
        assertEquals(View.VISIBLE, activity.tv_permission.getVisibility());

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO};
        shadowOf(app).grantPermissions(perms);
        activity.onRequestPermissionsResult(502, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Waits up to 100 rounds of 20 ms, about two seconds, for the background scan, idling the
        // main looper each round so its posted result is applied.
        for (int i = 0; i < 100 && activity.videoList.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.videoAdapter.getItemCount());
        assertEquals(1, MyApplication.videoList.size());
        // Binds row 0 directly through the adapter to read its texts.
        BaseViewHolder holder = activity.videoAdapter.onCreateViewHolder(activity.rv_video, 0);
        activity.videoAdapter.onBindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("trip.mp4", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1970-01-02", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The player gets the row's index in the list, 0 for the only video.
        assertEquals(0, started.getIntExtra("videoBeanPos", -1));
    }

    /**
     * Adds a video row with no date and returns its content Uri, for the tests that query or
     * delete it.
     */
    private Uri insertVideo(String title, int duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, title + ".mp4");
        values.put(MediaStore.Video.Media.DURATION, duration);
        return app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Opens the main screen's video tab, storage already granted, and waits for its scan. */
    private MainActivity openVideoTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_video).performClick();
        for (int i = 0; i < 100 && activity.videoList.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aVideoWhoseFileCannotBeReadIsLeftOutOfTheScan() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO);
        // Reads the file path the media store gave this row and makes the metadata retriever throw
        // for that path, so that one file looks unreadable.
        try (Cursor gone = app.getContentResolver().query(insertVideo("gone", 3000), null, null, null, null)) {
            gone.moveToFirst();
            String path = gone.getString(gone.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(path), new IllegalArgumentException());
        }
        insertVideo("walk", 7000);
        MainActivity activity = openVideoTab();
        // Only walk remains, so the scan skipped the unreadable file instead of failing.
        assertEquals(1, activity.videoAdapter.getItemCount());
        assertEquals("walk", MyApplication.videoList.get(0).getTitle());
    }

    @Test
    public void aDeletedVideoIsNotPlayedAfterTheMainScreenOpensAgain() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO);
        Uri trip = insertVideo("trip", 4000);
        insertVideo("walk", 7000);
        // The first opening fills the list with both videos before trip is deleted.
        openVideoTab();
        app.getContentResolver().delete(trip, null, null);
        MainActivity activity = openVideoTab();
        // A fresh opening rescans, so the deleted row is gone.
        assertEquals(1, activity.videoAdapter.getItemCount());

        activity.rv_video.getChildAt(0).performClick();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // 00:07 comes from walk's 7000 ms; trip's 4000 ms would show 00:04, so the remaining row
        // plays walk.
        assertEquals("00:07", player.binding.totalTimeText.getText().toString());
    }
}
