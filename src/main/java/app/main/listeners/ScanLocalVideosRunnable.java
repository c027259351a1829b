/*
 * Queries MediaStore for all external videos and builds a VideoBean with a thumbnail frame for
 * each usable row. It then hands the list to ScanResultUpdateRunnable on the UI thread. run does
 * blocking queries and decoding, so it belongs on a worker thread. It clears activity.videoList
 * from that thread at the start, and the UI-thread runnable later appends the new results.
 */
package app.main.listeners;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.util.Log;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.bean.VideoBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫描本地视频文件的 Runnable。
 * 扫描完成后将结果通过 {@link ScanResultUpdateRunnable} 发回主线程。
 */
public final class ScanLocalVideosRunnable implements Runnable {

    private final MainActivity activity;

    public ScanLocalVideosRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Results collect in a local list rather than activity.videoList, so the shared list is
        // filled only on the UI thread.
        List videos = new ArrayList();
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        activity.videoList.clear();

        // A null cursor skips the scan, but an empty list is still posted, so the empty state can
        // show.
        if (cursor != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws when a column is absent, which ends the whole scan
                // with no results posted.
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String dateModified = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));

                // Rows without a duration are dropped before any frame is extracted.
                if (duration == null) continue;

                Log.d("zyz", "getMusic:title " + title);
                Log.d("zyz", "getMusic:DISPLAY_NAME " + displayName);
                Log.d("zyz", "getMusic:data " + path);
                Log.d("zyz", "getMusic:duration " + duration);
                Log.d("zyz", "getMusic:artist " + artist);
                Log.d("zyz", "getMusic:id " + id);
                Log.d("zyz", "getMusic:dateModified " + dateModified);

                // Extracting a frame per video is slow, which is why this runs as a Runnable and
                // results go back through runOnUiThread. One retriever is reused for all rows; a row
                // whose file is gone or unreadable is skipped.
                try {
                    retriever.setDataSource(path);
                } catch (RuntimeException e) {
                    continue;
                }
                // getFrameAtTime() with no argument returns a frame chosen by the retriever and
                // may return null, which the bean then holds.
                VideoBean bean = new VideoBean(id, title, displayName, path, duration, dateModified, retriever.getFrameAtTime());
                videos.add(bean);
            }
            try {
                // release is declared to throw IOException, so it needs this catch.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        // This is posted even when the cursor was null or no row was usable, so the UI updates
        // after every completed scan.
        activity.runOnUiThread(new ScanResultUpdateRunnable(activity, videos));
    }
}
