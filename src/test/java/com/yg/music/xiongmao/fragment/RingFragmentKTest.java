package com.yg.music.xiongmao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.adapter.RingVpAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingFragmentKTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void firstPageLoadsInPagesCategoriesMoveThePagerAndASongPlays() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_ring).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RingFragmentK fragment = activity.ringFragment;
        RecyclerView categories = fragment.getBinding().ringList;
        assertEquals(11, categories.getAdapter().getItemCount());
        ImageView second = categories.getChildAt(1).findViewById(R.id.ivBg);
        assertNotNull(second.getDrawable());

        RingVpAdapterK pages = (RingVpAdapterK) fragment.getBinding().ringPager.getAdapter();
        StubBackend.await(() -> pages.getAdapterCache().get(0) != null
                && pages.getAdapterCache().get(0).getItemCount() >= 5);
        MusicListAdapterK first = pages.getAdapterCache().get(0);
        assertEquals(5, first.getItemCount());

        RecyclerView songs = activity.findViewById(R.id.rv);
        songs.getChildAt(1).findViewById(R.id.cl_root).performClick();
        assertEquals(1, first.getSelectedPosition());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", ((MusicBean) started.getSerializableExtra("data")).getId());

        second.performClick();
        assertEquals(1, fragment.getBinding().ringPager.getCurrentItem());
    }
}
