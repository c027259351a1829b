/*
 * Robolectric tests for PlayMusicActivity, opened with a MusicBean under the "data" extra. The
 * screen talks to playback through broadcasts: its buttons send control intents, which
 * lastBroadcast reads back, and the test feeds progress in with "MUSIC_AUTO_PLAYING" broadcasts
 * through playing. Each click goes through click, which re-enables ButterKnife's debounce flag
 * first, so consecutive clicks within one test all register.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MusicBean;

import app.util.AppGlobals;
import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayMusicActivityTest {

    /**
     * The singer is fixed to "Lin", so the author label reads "--Lin".
     */
    private static MusicBean song(String id, String title) {
        MusicBean music = new MusicBean();
        music.setId(id);
        music.setMuTitle(title);
        music.setSigner("Lin");
        music.setAudioUrl("/tmp/none.mp3");
        return music;
    }

    /**
     * Always opens song "7", "Morning", the same id as the first song in the play list of
     * pickedPlayListRowTakesTheCheckMark, which is why row 0 starts checked there.
     */
    private static PlayMusicActivity open() {
        MusicBean music = song("7", "Morning");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayMusicActivity.class).putExtra("data", music);
        return Robolectric.buildActivity(PlayMusicActivity.class, intent).setup().get();
    }

    private static Intent lastBroadcast(PlayMusicActivity activity) {
        // The application shadow records every broadcast sent, in order, so the last element is
        // the most recent. With nothing sent, size() - 1 is -1 and get throws.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /** ButterKnife's debouncing flag is static; a click left unfinished elsewhere would keep it off. */
    public static void click(Activity activity, int id) {
        try {
            // The static field is reached by reflection and set on a null receiver. A missing
            // field becomes an AssertionError, so the test fails instead of clicking a view that
            // ignores the click.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSongAndPlayButtonSendsControl() {
        PlayMusicActivity activity = open();
        assertEquals("Morning", activity.tv_title.getText().toString());
        assertEquals("--Lin", activity.tv_author.getText().toString());
        // The play icon starts selected. The first click sends PLAY and clears it, and the second
        // sends PAUSE and selects it again.
        assertTrue(activity.img_play.isSelected());

        click(activity, R.id.img_play);
        assertEquals("MUSIC_CONTROL_PLAY", lastBroadcast(activity).getAction());
        assertFalse(activity.img_play.isSelected());
        click(activity, R.id.img_play);
        assertEquals("MUSIC_CONTROL_PAUSE", lastBroadcast(activity).getAction());
        assertTrue(activity.img_play.isSelected());
    }

    @Test
    public void loopButtonCyclesThroughThreeModes() {
        PlayMusicActivity activity = open();
        List<Integer> types = new ArrayList<>();
        // Three clicks from the initial mode 0 step through 1, then 2, then back to 0, so the loop
        // type wraps after 2.
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.img_loop);
            types.add(lastBroadcast(activity).getIntExtra("MUSIC_PARAMS_LOOP_TYPE", -1));
        }
        assertEquals(List.of(1, 2, 0), types);
    }

    private static void playing(PlayMusicActivity activity, int progress) {
        // setPackage limits the broadcast to this app's receivers. Progress is given against a
        // fixed duration of 100000.
        activity.sendBroadcast(new Intent("MUSIC_AUTO_PLAYING").setPackage(activity.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", progress).putExtra("MUSIC_PARAMS_CURRENT_DURATION", 100000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seekBarFollowsPlaybackAgainAfterADrag() {
        PlayMusicActivity activity = open();
        SeekBar.OnSeekBarChangeListener drag = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        // While the thumb is being dragged, the incoming progress 5000 is ignored and the bar
        // stays at 0.
        drag.onStartTrackingTouch(activity.seekBar);
        playing(activity, 5000);
        assertEquals(0, activity.seekBar.getProgress());
        activity.seekBar.setProgress(40000);
        // Releasing the thumb sends the dragged value 40000 as the new playback position.
        drag.onStopTrackingTouch(activity.seekBar);
        assertEquals(40000, lastBroadcast(activity).getIntExtra("MUSIC_PARAMS_SET_PROGRESS", -1));
        // Once the drag has ended, updates move the bar again: 41000 shows as 41000.
        playing(activity, 41000);
        assertEquals(41000, activity.seekBar.getProgress());
    }

    @Test
    public void pickedPlayListRowTakesTheCheckMark() {
        // Three songs are stored before opening; the opened song "7" is at position 0.
        AppGlobals.savePlayList(ApplicationProvider.getApplicationContext(),
                List.of(song("7", "Morning"), song("8", "Noon"), song("9", "Night")));
        PlayMusicActivity activity = open();
        // The play-list button opens the popup whose RecyclerView lists the stored songs.
        click(activity, R.id.btn_play_list);
        RecyclerView rows = activity.popupMenu.recyclerView;
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle).isSelected());

        // Picking row 1 plays "Noon": the title changes and the check mark moves from row 0 to row
        // 1.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Noon", activity.tv_title.getText().toString());
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle).isSelected());
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toggle).isSelected());
    }
}
