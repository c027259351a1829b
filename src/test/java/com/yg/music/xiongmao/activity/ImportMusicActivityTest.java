package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class ImportMusicActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Puts audio rows (title, duration) into the shadowed MediaStore. */
    public static void audioRows(Application app, Object[]... rows) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST));
        Object[][] results = new Object[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            results[i] = new Object[]{"" + i, rows[i][0], rows[i][0] + ".mp3", "/sdcard/" + rows[i][0] + ".mp3",
                    rows[i][1], "singer"};
        }
        cursor.setResults(results);
        shadowOf(app.getContentResolver()).setCursor(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor);
    }

    @Test
    public void scanListsDeviceAudioAndStoresItAsImported() {
        AppGlobals.mainCallback = null;
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);
        audioRows(app, new Object[]{"Rain", "1000"}, new Object[]{"Sun", "2000"}, new Object[]{"Broken", null});
        ImportMusicActivity activity = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("扫描到2首歌曲", activity.binding.tvScanCount.getText().toString());
        assertEquals(View.GONE, activity.binding.llImport.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llScan.getVisibility());
        List<MusicBean> imported = AppGlobals.getImportList(app);
        assertEquals(2, imported.size());
        assertEquals("Sun", imported.get(1).getMuTitle());
    }

    @Test
    public void withoutGrantAsksFirst() {
        ImportMusicActivity activity = Robolectric.buildActivity(ImportMusicActivity.class).setup().get();
        activity.binding.btnImport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog"));
        assertEquals(View.VISIBLE, activity.binding.llImport.getVisibility());
    }
}
