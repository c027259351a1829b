/*
 * Robolectric test for the set-ringtone button in a SearchMusicActivity result row, run with the
 * StubBackend rule. The activity is opened with a "keyword" extra, StubBackend.await waits for the
 * results to fill the adapter, and the test checks that the click posts an EB_SetRing event on the
 * default EventBus and stores the keyword under "ringMusic".
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.bean.EB_SetRing;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchMusicActivityTest {
    public static class RingReceiver {
        EB_SetRing received;

        @Subscribe
        public void onEvent(EB_SetRing event) {
            received = event;
        }
    }

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void setRingtoneButtonReachesRingtoneFlow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMusicActivity.class).putExtra("keyword", "晨光");
        SearchMusicActivity activity = Robolectric.buildActivity(SearchMusicActivity.class, intent).setup().get();
        // Waits until the search results arrive, then expects exactly one row.
        StubBackend.await(() -> activity.musicAdapter.getItemCount() != 0);
        assertEquals(1, activity.musicAdapter.getItemCount());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out creates the row views, so the first result row can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        RingReceiver receiver = new RingReceiver();
        // The receiver is registered only around the click, and the finally block unregisters it
        // even if the click throws, so it never stays on the shared default bus. With the default
        // posting mode, the event is delivered during the click itself.
        EventBus.getDefault().register(receiver);
        try {
            list.getChildAt(0).findViewById(R.id.item_music_set_ring).performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        // The event carries the song id "1" and type 7.
        assertEquals("1", receiver.received.id);
        assertEquals(7, receiver.received.type);
        // The stored "ringMusic" string contains the searched keyword.
        assertTrue(activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getString("ringMusic", "").contains("晨光"));
    }
}
