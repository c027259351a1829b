package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.EB_SetRing;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchMusicActivityTest {
    public static class RingReceiver {
        EB_SetRing received;

        @Subscribe
        public void onEvent(EB_SetRing event) {
            received = event;
        }
    }

    @Before
    public void setUp() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void setRingtoneButtonReachesRingtoneFlow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMusicActivity.class).putExtra("keyword", "晨光");
        SearchMusicActivity activity = Robolectric.buildActivity(SearchMusicActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && activity.musicAdapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.musicAdapter.getItemCount());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        RingReceiver receiver = new RingReceiver();
        EventBus.getDefault().register(receiver);
        try {
            list.getChildAt(0).findViewById(R.id.item_music_set_ring).performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        assertEquals("1", receiver.received.id);
        assertEquals(7, receiver.received.type);
        assertTrue(activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getString("ringMusic", "").contains("晨光"));
    }
}
