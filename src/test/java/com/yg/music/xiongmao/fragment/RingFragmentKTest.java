/*
 * Robolectric tests of the ring tab and its song lists, served by StubBackend. The first checks
 * that there are 11 categories and that the first page's song adapter fills to five songs; it also
 * checks that a song tap selects that song and starts PlayMusicActivity, and that a category tap
 * moves the pager. The second steps the main looper one task at a time so it can stop the backend
 * between pages, then checks that the failed page number is rolled back and fetched again after a
 * restart. The third removes a RingChildFragment before delivering both a collect success and a
 * collect error to it.
 */
package com.yg.music.xiongmao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.fragment.callback.RingCollectResponseListener;
import app.util.AppGlobals;
import stubs.server.BackendServer;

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
        // The second category's image is kept so that clicking it at the end can move the pager.
        assertNotNull(second.getDrawable());

        RingVpAdapterK pages = (RingVpAdapterK) fragment.getBinding().ringPager.getAdapter();
        // Cache slot 0 holds the first pager page's song adapter, which fills as pages arrive
        // until it has at least five songs.
        StubBackend.await(() -> pages.getAdapterCache().get(0) != null
                && pages.getAdapterCache().get(0).getItemCount() >= 5);
        MusicListAdapterK first = pages.getAdapterCache().get(0);
        assertEquals(5, first.getItemCount());

        RecyclerView songs = activity.findViewById(R.id.rv);
        // Tapping the second song sets the adapter's selected position to 1 and starts playback
        // with that song.
        songs.getChildAt(1).findViewById(R.id.cl_root).performClick();
        assertEquals(1, first.getSelectedPosition());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", ((MusicBean) started.getSerializableExtra("data")).getId());

        second.performClick();
        // Category index 1 maps to pager page 1.
        assertEquals(1, fragment.getBinding().ringPager.getCurrentItem());
    }

    /** Runs the main looper one task at a time until done holds. */
    private static void stepUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !done.getAsBoolean(); ) {
            if (looper.isIdle()) {
                Thread.sleep(10);
                i++;
            } else {
                looper.runOneTask();
            }
        }
        // This fails if the cap ran out before done held.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aSongPageThatFailsIsAskedForAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_ring).performClick();
        stepUntil(() -> activity.ringFragment != null && activity.ringFragment.getView() != null);
        RingVpAdapterK pages = (RingVpAdapterK) activity.ringFragment.getBinding().ringPager.getAdapter();
        // The first page (three songs) is in; the network drops before the next is asked for.
        stepUntil(() -> pages.getAdapterCache().get(0) != null && pages.getAdapterCache().get(0).getItemCount() == 3);
        MusicListAdapterK first = pages.getAdapterCache().get(0);
        BackendServer.stop();
        // With the server down, page goes to 2 when the next request is made; the request fails
        // and page returns to 1, so the same page is asked for again later.
        stepUntil(() -> first.page == 2);
        StubBackend.await(() -> first.page == 1);

        BackendServer.start(BackendServer.DEFAULT_PORT);
        // Rebinding position 2, the last of the three loaded items, makes the adapter ask for the
        // next page; with the server back up the count reaches 5.
        first.notifyItemChanged(2);
        StubBackend.await(() -> first.getItemCount() == 5);
    }

    @Test
    public void collectAnswerAfterLeavingTheListIsDropped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicBean song = new MusicBean();
        song.setId("1");
        song.setLike(true);
        // The stored like list gives the child fragment a liked song with id 1 for the collect
        // answer at position 0.
        AppGlobals.saveLikeList(activity, List.of(song));
        RingChildFragment fragment = new RingChildFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The listener is built while the fragment is attached, then the fragment is removed
        // before any answer is delivered.
        RingCollectResponseListener answer = new RingCollectResponseListener(fragment, 0);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Neither call may throw on a detached fragment; the test passes by reaching its end.
        answer.onSuccess(null);
        answer.onError("-1", "timeout", "");
    }
}
