package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MusicBean;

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

    private static PlayMusicActivity open() {
        MusicBean music = new MusicBean();
        music.setId("7");
        music.setMuTitle("Morning");
        music.setSigner("Lin");
        music.setAudioUrl("/tmp/none.mp3");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayMusicActivity.class).putExtra("data", music);
        return Robolectric.buildActivity(PlayMusicActivity.class, intent).setup().get();
    }

    private static Intent lastBroadcast(PlayMusicActivity activity) {
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /** ButterKnife's debouncing flag is static; a click left unfinished elsewhere would keep it off. */
    public static void click(Activity activity, int id) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSongAndPlayButtonSendsControl() {
        PlayMusicActivity activity = open();
        assertEquals("Morning", activity.tv_title.getText().toString());
        assertEquals("--Lin", activity.tv_author.getText().toString());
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
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.img_loop);
            types.add(lastBroadcast(activity).getIntExtra("MUSIC_PARAMS_LOOP_TYPE", -1));
        }
        assertEquals(List.of(1, 2, 0), types);
    }
}
