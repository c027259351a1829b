/*
 * Robolectric tests of setting a song as the device ringtone. A fake media provider answers every
 * insert with audio row 1, and grantWriteSettings sets the app op that governs writing system
 * settings, so each test decides whether that is allowed. The first test drives RingSetter
 * directly and checks both the ringtone setting and the bytes copied. The second goes through the
 * play screen's button with the permission denied.
 */
package app.splash.anim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.PlayMusicActivityTest;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.callback.RingSetListener;

@RunWith(RobolectricTestRunner.class)
public class RingSetterTest {

    /** Plays the device's media store: every insert is audio row 1. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Any insert yields the given uri plus /1, so the audio external content URI becomes
            // .../audio/media/1, the row the first test captures.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    public static void grantWriteSettings(Context context, boolean granted) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Sets the WRITE_SETTINGS app op for this app's uid: MODE_ALLOWED grants it and
        // MODE_ERRORED denies it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Before
    public void setUp() {
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // The same provider instance also answers the authority 0@media, so URIs written in that
        // form reach it too.
        ShadowContentResolver.registerProviderInternal("0@media", provider);
    }

    @Test
    public void grantedSetsDefaultRingtoneToTheSong() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grantWriteSettings(activity, true);
        // A four-byte temp file serves as the song, and its bytes are compared with what reaches
        // the media store.
        File song = File.createTempFile("song", ".mp3");
        Files.write(song.toPath(), new byte[]{1, 2, 3, 4});
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Captures whatever is written into audio row 1, the row the provider's insert returns.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), written);
        // A one-element array lets the anonymous listener set the flag; error() leaves it false,
        // which fails the assertion below.
        boolean[] done = new boolean[1];
        RingSetter setter = new RingSetter(activity);
        setter.setListener(new RingSetListener() {
            @Override
            public void success() {
                done[0] = true;
            }

            @Override
            public void error() {
            }
        });
        setter.setRing("5", song.getPath(), 7, 2);
        // Polls up to 250 rounds of 20 ms, about five seconds, idling the main looper so the
        // success callback can run.
        for (int i = 0; i < 250 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        // The ringtone now points at the inserted row.
        assertTrue(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE)
                .endsWith("media/external/audio/media/1"));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, written.toByteArray());
    }

    @Test
    public void withoutWriteSettingsShowsPermissionDialogAndSetsNothing() {
        MusicBean music = new MusicBean();
        music.setId("5");
        music.setMuTitle("Rain");
        music.setAudioUrl("/tmp/rain.mp3");
        // The play screen reads its song from the data extra.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("data", music);
        PlayMusicActivity activity = Robolectric.buildActivity(PlayMusicActivity.class,
                intent.setClassName("com.yg.music.xiongmao", PlayMusicActivity.class.getName())).setup().get();
        grantWriteSettings(activity, false);
        ShadowEnvironment.addExternalDir("sdcard");
        PlayMusicActivityTest.click(activity, R.id.tv_set_ring);
        // With write access denied, the button shows the permission dialog instead.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionRequestDialog"));
        // The ringtone setting stays unset.
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }
}
