/*
 * Robolectric test of the rank tab, with the StubBackend rule serving the chart data. It waits for
 * the fragment's adapter, then switches between the category strip and the more view through the
 * fragment's buttons, checking titles, the item count and the isMorePage flag. It ends by tapping
 * a chart row, which starts PlayMusicActivity. The click helper idles the main looper after each
 * tap so visibility changes are applied before the asserts.
 */
package com.yg.music.xiongmao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.databinding.FragmentRankMusicBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankMusicFragmentTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryButtonsShowTheirSongsAndATapPlays() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_rank_tab));
        RankMusicFragment fragment = activity.rankMusicFragment;
        // The adapter appears only after the chart data arrives, so the test waits on
        // StubBackend.await until it exists rather than relying on a single idle.
        StubBackend.await(() -> fragment.getAdapter() != null);
        FragmentRankMusicBinding binding = fragment.getBinding();
        assertEquals(View.VISIBLE, binding.scrollCategory.getVisibility());
        assertEquals(View.GONE, binding.clMoreView.getVisibility());

        // In this layout backButton is what opens the more view; the category strip and the more
        // view swap visibility.
        click(binding.backButton);
        assertEquals(View.VISIBLE, binding.clMoreView.getVisibility());
        assertEquals(View.GONE, binding.scrollCategory.getVisibility());
        assertEquals("热歌榜", binding.titleText.getText().toString());
        assertEquals(4, fragment.getAdapter().getItemCount());
        // divider closes the more view and clears isMorePage; shareButton then selects another
        // chart and changes the title.
        click(binding.divider);
        assertFalse(fragment.isMorePage);
        assertEquals(View.GONE, binding.clMoreView.getVisibility());
        click(binding.shareButton);
        assertEquals("铃声榜", binding.titleText.getText().toString());

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so row 1
        // must be on screen after the last idle.
        View row = binding.topChartList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("短信提示", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), started.getComponent().getClassName());
        // The id comes from the stub backend's data for the chart row at position 1.
        assertEquals("7", ((MusicBean) started.getSerializableExtra("data")).getId());
        // The fragment is still attached after the player starts, so the tap did not replace it.
        assertTrue(fragment.isAdded());
    }
}
