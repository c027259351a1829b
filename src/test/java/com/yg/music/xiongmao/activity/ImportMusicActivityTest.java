/*
 * Checks ImportMusicActivity's scan of the device MediaStore. With access granted, the scan counts
 * the songs, switches from the import view to the scan view and saves the songs as the imported
 * list. Without a grant, it first shows PermissionCheckDialog. The audio-media grant alone must
 * also be enough, both right away and for a later instance. addAudio seeds Robolectric's media
 * provider before each activity starts.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class ImportMusicActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Adds a song to the device's MediaStore (Robolectric's fake media provider). */
    public static void addAudio(Context context, String title, Integer duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "singer");
        // The duration may be null. A row without one is left out of the scan, as the "Broken"
        // song below shows.
        values.put(MediaStore.Audio.Media.DURATION, duration);
        context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void scanListsDeviceAudioAndStoresItAsImported() {
        // The static field survives between tests in this JVM. It is cleared so that no callback
        // left by an earlier activity runs during the import.
        AppGlobals.mainCallback = null;
        // Both the storage and the audio-media permission are granted, so the scan is allowed
        // whichever one the activity checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);
        addAudio(app, "Rain", 1000);
        addAudio(app, "Sun", 2000);
        addAudio(app, "Broken", null);
        ImportMusicActivity activity = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        // The scan finishes through delayed posts. idle() alone does not run those, so the looper
        // is advanced by three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Three rows were added, but only two are counted, because "Broken" has no duration.
        assertEquals("扫描到2首歌曲", activity.binding.tvScanCount.getText().toString());
        assertEquals(View.GONE, activity.binding.llImport.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llScan.getVisibility());
        List<MusicBean> imported = AppGlobals.getImportList(app);
        assertEquals(2, imported.size());
        // Insertion order is kept, with Rain at index 0 and Sun at index 1.
        assertEquals("Sun", imported.get(1).getMuTitle());
    }

    @Test
    public void withoutGrantAsksFirst() {
        ImportMusicActivity activity = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog"));
        // Without any grant, the import view stays visible behind the dialog.
        assertEquals(View.VISIBLE, activity.binding.llImport.getVisibility());
    }

    @Test
    public void allowingAudioMediaAloneScans() {
        addAudio(app, "Rain", 1000);
        ImportMusicActivity activity = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog").requireView()
                .findViewById(R.id.tv_agree).performClick();
        // Android 13 and newer grant audio media; the storage permission is never granted there.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The request is answered with audio media granted and the storage permission denied.
        StubBackend.answerPermissionRequest(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("扫描到1首歌曲", activity.binding.tvScanCount.getText().toString());

        // The grant persists on the application, so a second instance scans without a dialog.
        ImportMusicActivity again = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        again.binding.btnImport.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, again.binding.llScan.getVisibility());
    }
}
