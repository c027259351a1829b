/*
 * Robolectric tests for PlayListActivity. The int extra "CODE_MUSIC" picks which list the screen
 * shows: 1 is the liked songs stored through AppGlobals, 3 is an import list whose empty state
 * offers ImportMusicActivity, and 0 is the device's audio once read permissions are granted. Every
 * test opens the screen through open, which drains the main looper before returning so that work
 * posted during setup has run before the first assertion.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {
    /**
     * Application context shared by AppGlobals storage, the permission shadow and the audio
     * helper, so the activity later reads what the test wrote through it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards delivers
     * anything those steps posted to the main looper, such as adapter updates.
     */
    private PlayListActivity open(int code) {
        Intent intent = new Intent().setClassName("com.yg.music.xiongmao", PlayListActivity.class.getName())
                .putExtra("CODE_MUSIC", code);
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a song already flagged as liked, titled "song <id>", in the shape the liked list
     * keeps.
     */
    private static MusicBean liked(String id) {
        MusicBean song = new MusicBean();
        song.setId(id);
        song.setMuTitle("song " + id);
        song.setLike(true);
        return song;
    }

    /**
     * Always clicks the like icon of the first visible row. After a removal the next song moves
     * into row 0, so two calls unlike two different songs.
     */
    private static void clickLike(PlayListActivity activity) {
        activity.binding.rvMusic.getChildAt(0).findViewById(R.id.iv_like).performClick();
        // Lets the removal and the empty-view change posted by the click run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlikingInTheLikedListRemovesTheRow() {
        List<MusicBean> songs = new ArrayList<>();
        songs.add(liked("1"));
        songs.add(liked("2"));
        // Storage is seeded before open because the activity reads the liked list while it is
        // being set up.
        AppGlobals.saveLikeList(app, songs);
        PlayListActivity activity = open(1);
        assertEquals("我喜欢的", activity.binding.tvTitle.getText().toString());
        assertEquals(2, activity.binding.rvMusic.getChildCount());

        // Unliking song "1" drops it from the adapter, the backing list and storage, leaves "2"
        // first and keeps the empty view hidden.
        clickLike(activity);
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("2", activity.musicList.get(0).getId());
        assertEquals(1, AppGlobals.getLikeList(app).size());
        assertEquals(View.GONE, activity.binding.llEmpty.getVisibility());

        // Removing the last row leaves the list empty and shows the empty view.
        clickLike(activity);
        assertTrue(activity.musicList.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.llEmpty.getVisibility());
    }

    @Test
    public void emptyImportListOffersImport() {
        PlayListActivity activity = open(3);
        assertEquals("立即导入", activity.binding.tvPermission.getText().toString());
        // The button starts ImportMusicActivity and finishes this screen.
        activity.binding.tvPermission.performClick();
        assertEquals(ImportMusicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localListShowsDeviceAudioOnceGranted() throws InterruptedException {
        // Both permissions are granted so the test passes whichever of them the activity checks on
        // the SDK level in use.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);
        // Inserts one device track titled "Rain" through the helper shared with
        // ImportMusicActivityTest.
        ImportMusicActivityTest.addAudio(app, "Rain", 1000);
        PlayListActivity activity = open(0);
        // Loading ends asynchronously, so this polls up to 100 times 20 ms (about two seconds),
        // idling the main looper each round so a posted result is delivered, and stops as soon as
        // the list has a song.
        for (int i = 0; i < 100 && activity.musicList.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Rain", activity.musicList.get(0).getMuTitle());
        assertEquals(View.GONE, activity.binding.llEmpty.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rvMusic.getVisibility());
    }
}
