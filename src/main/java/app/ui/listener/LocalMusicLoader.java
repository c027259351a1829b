/*
 * Background task that queries the device MediaStore for external audio and turns each row with a
 * non-null duration into a MusicBean. It passes the finished list to the playlist activity through
 * PlaylistLoadRunnable on the UI thread. The query and the cursor walk run on whichever thread
 * executes this task, and only the final hand-off is posted to the UI thread.
 */
package app.ui.listener;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.bean.MusicBean;

import java.util.ArrayList;

public final class LocalMusicLoader implements Runnable {

    public final PlayListActivity activity;

    public LocalMusicLoader(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null projection requests every column, and the null selection and sort order return
        // all rows in the provider's default order.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        ArrayList<MusicBean> list = new ArrayList<>();
        // A null cursor counts as no results, and the empty list is still delivered below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                String duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                // Rows whose duration is null are skipped entirely and never reach the list.
                if (duration != null) {
                    Log.d("zyz", "getMusic:title " + title);
                    Log.d("zyz", "getMusic:DISPLAY_NAME " + displayName);
                    Log.d("zyz", "getMusic:data " + data);
                    Log.d("zyz", "getMusic:duration " + duration);
                    Log.d("zyz", "getMusic:artist " + artist);
                    Log.d("zyz", "getMusic:artist " + id);
                    // The file path goes into the audio URL, the display name into the description
                    // and the artist into the signer field.
                    MusicBean local = new MusicBean();
                    local.setId(id);
                    local.setMuTitle(title);
                    local.setAudioUrl(data);
                    local.setSigner(artist);
                    local.setDuration(duration);
                    local.setMuDesc(displayName);
                    list.add(local);
                }
            }
            cursor.close();
        }
        // Runs after the loop so the activity receives the complete list at once, or an empty list
        // when nothing matched.
        activity.runOnUiThread(new PlaylistLoadRunnable(activity, list));
    }
}
