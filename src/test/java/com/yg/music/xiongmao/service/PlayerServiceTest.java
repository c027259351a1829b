/*
 * Robolectric tests of PlayerService, driven only by broadcast intents. setUp writes two temp
 * files and registers each with ShadowMediaPlayer as one-minute media. It saves them in order as
 * the play list and starts the service. Each control() sends one intent and idles the main looper,
 * so the service has handled it before the test checks the player, the current song or the
 * broadcast actions.
 */
package com.yg.music.xiongmao.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private PlayerService service;
    private MusicBean first;
    private MusicBean second;

    private MusicBean song(String id) throws Exception {
        File file = File.createTempFile("song" + id, ".mp3");
        // ShadowMediaPlayer plays only data sources that have media info; MediaInfo(60000, 0)
        // gives a 60000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicBean music = new MusicBean();
        music.setId(id);
        music.setMuTitle("Song " + id);
        music.setAudioUrl(file.getPath());
        return music;
    }

    private void control(Intent intent) {
        app.sendBroadcast(intent);
        // Without idling, the asserts would still see the state from before the intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> sentActions() {
        List<String> actions = new ArrayList<>();
        // The list also holds the control intents the test sent itself, in the order sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Before
    public void setUp() throws Exception {
        first = song("1");
        second = song("2");
        // Order matters: second is the last entry, so going next from it wraps to first.
        AppGlobals.savePlayList(app, Arrays.asList(first, second));
        service = Robolectric.buildService(PlayerService.class).create().startCommand(0, 1).get();
    }

    @Test
    public void playsLocalFileAndReportsIt() {
        control(new Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", first));
        assertTrue(service.player.isPlaying());
        assertTrue(sentActions().contains("MUSIC_AUTO_PLAY_NEW"));
        assertTrue(sentActions().contains("MUSIC_AUTO_PLAYING"));

        control(new Intent("MUSIC_CONTROL_PAUSE"));
        assertFalse(service.player.isPlaying());
        // The test's own pause intent comes earlier in the list, so the service's answer must be
        // the last entry.
        assertEquals("MUSIC_AUTO_PAUSE", sentActions().get(sentActions().size() - 1));
    }

    @Test
    public void nextWrapsToFirstAndLoopTypeIsKept() {
        control(new Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", second));
        control(new Intent("MUSIC_CONTROL_PLAY_GO_NEXT"));
        assertEquals("1", service.current.getId());

        control(new Intent("MUSIC_CONTROL_PLAY_LOOP_TYPE").putExtra("MUSIC_PARAMS_LOOP_TYPE", 1));
        assertEquals(1, AppGlobals.getLoopIndex(app));
    }
}
