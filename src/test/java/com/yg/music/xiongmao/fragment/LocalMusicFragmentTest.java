/*
 * Robolectric tests for the local-music tab in MainActivity: they insert audio rows into the
 * shadow MediaStore, switch to the home tab, and check the empty view, the permission flow and the
 * song list. The first test goes through the permission button, a PermissionCheckDialog and
 * request code 500, grants the permissions, and delivers the result by hand. The second grants
 * only READ_MEDIA_AUDIO before the activity starts, and the third taps the empty icon. The shared
 * click helper drains the main looper after each tap.
 */
package com.yg.music.xiongmao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs posted work, such as fragment transactions and dialog shows,
        // before the next view lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantAfterThePermissionButtonListsDeviceAudioAndATapPlays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.TITLE, "海风");
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, "haifeng.mp3");
        song.put(MediaStore.Audio.Media.DURATION, 180000);
        song.put(MediaStore.Audio.Media.ARTIST, "阿青");
        // The row goes into the shadow content resolver before the tab is shown, yet without a
        // permission the empty view still shows.
        activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        click(activity.findViewById(R.id.ll_home_tab));
        View root = activity.localMusicFragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_empty).getVisibility());

        click(root.findViewById(R.id.tv_permission));
        click(activity.getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog")
                .requireView().findViewById(R.id.tv_agree));
        // Agreeing in the dialog makes a runtime permission request, which Robolectric records
        // instead of showing a prompt; the code 500 must be repeated in the result call below.
        assertEquals(500, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO};
        // Both permissions are granted on the shadow application so that any check made after the
        // result sees them as held.
        shadowOf(app).grantPermissions(perms);
        // The activity's result handler is called directly because Robolectric never answers a
        // permission request on its own.
        activity.onRequestPermissionsResult(500, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_permission).getVisibility());

        RecyclerView list = root.findViewById(R.id.rv_music);
        // The idle lets the list lay out its rows, so getChildCount counts the one inserted song.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());
        assertEquals(1, list.getChildCount());
        // Tapping the row's root starts PlayMusicActivity with the song in the serializable "data"
        // extra and the isLocalMusic flag set.
        list.getChildAt(0).findViewById(R.id.cl_root).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("海风", ((MusicBean) started.getSerializableExtra("data")).getMuTitle());
        assertTrue(started.getBooleanExtra("isLocalMusic", false));
    }

    @Test
    public void audioMediaGrantAloneListsDeviceAudio() {
        // Only the media-audio permission is granted, and it is granted before the activity is
        // built, so the fragment finds it already held without any dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.TITLE, "海风");
        song.put(MediaStore.Audio.Media.DURATION, 180000);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_home_tab));
        View root = activity.localMusicFragment.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty).getVisibility());
        // One adapter item shows that the row was listed even though it has no artist or display
        // name.
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv_music)).getAdapter().getItemCount());
    }

    @Test
    public void emptyIconAsksForARewardedVideo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_home_tab));
        click(activity.localMusicFragment.requireView().findViewById(R.id.empty_icon));
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
    }
}
