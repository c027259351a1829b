/*
 * setRing records the request in fields and either detours to the write-settings screen or starts
 * save on a new thread; save inserts a MediaStore audio row, copies the audio into it, makes it
 * the default for type 7 or 5, and reports back on the UI thread by toast and the optional
 * listener.
 */
package app.splash.anim;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.callback.RingSetListener;
import app.util.ToastUtil;

/**
 * Puts a song's audio (a local file or a web address) into MediaStore and applies it by operation
 * type: 7 default ringtone, 5 notification sound, 9 download only. Ringtone and notification need
 * the write-settings grant; without it the settings screen opens (request 2002) and resume()
 * carries on.
 */
public class RingSetter {
    public final Activity activity;
    /**
     * Optional; when null, results show only as toasts.
     */
    public RingSetListener listener;
    public String id;
    public String url;
    public int operationType;

    public RingSetter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(RingSetListener listener) {
        this.listener = listener;
    }

    public void setRing(String id, String url, int operationType, int mediaType) {
        this.id = id;
        this.url = url;
        this.operationType = operationType;
        // Type 9 writes no system setting, so it skips the grant check; the fields are stored
        // first so resume can replay the request.
        if (operationType != 9 && !Settings.System.canWrite(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), 2002);
            return;
        }
        new Thread(this::save).start();
    }

    /** Called when the settings screen returns: sets the pending song if the grant is there now. */
    public void resume() {
        // url stays null until setRing has run, so a resume before any request does nothing.
        if (url != null && Settings.System.canWrite(activity)) {
            setRing(id, url, operationType, 0);
        }
    }

    public void save() {
        try {
            ContentValues values = new ContentValues();
            // For example, id 42 gives ring_42.mp3.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "ring_" + id + ".mp3");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, operationType == 7);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, operationType == 5);
            values.put(MediaStore.Audio.Media.IS_MUSIC, operationType == 9);
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            // A url starting with http is streamed from the network; anything else is opened as a
            // local path.
            try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url);
                 OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // 7 maps to TYPE_RINGTONE and every other non-9 type to TYPE_NOTIFICATION.
            if (operationType != 9) {
                RingtoneManager.setActualDefaultRingtoneUri(activity,
                        operationType == 7 ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION, uri);
            }
            // save runs on a worker thread, so the toast and listener call hop to the UI thread.
            activity.runOnUiThread(() -> {
                ToastUtil.showToast(activity, operationType == 9 ? "下载成功" : "设置成功");
                if (listener != null) {
                    listener.success();
                }
            });
        } catch (Exception e) {
            // Any exception, from insert, the copy or the settings write, gives one failure toast
            // and error().
            activity.runOnUiThread(() -> {
                ToastUtil.showToast(activity, "设置失败");
                if (listener != null) {
                    listener.error();
                }
            });
        }
    }
}
