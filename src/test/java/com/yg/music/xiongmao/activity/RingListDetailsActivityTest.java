/*
 * Robolectric test for deleting a song from a ring list in RingListDetailsActivity. It stores one
 * list with two songs through AppGlobals, opens the screen with the same list, turns on the
 * adapter's edit mode through the "remove" item of the popup, deletes the first row and confirms
 * in DeleteRingDialog. It then checks that both the stored list and the adapter lost song "1".
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.RingListDetails;
import com.yg.music.xiongmao.dialog.DeleteRingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class RingListDetailsActivityTest {

    /**
     * A bare song with an id and the title "song <id>".
     */
    private static MusicBean song(String id) {
        MusicBean song = new MusicBean();
        song.setId(id);
        song.setMuTitle("song " + id);
        return song;
    }

    @Test
    public void deletingSongRemovesItFromStorage() {
        Context context = RuntimeEnvironment.getApplication();
        RingListDetails ringList = new RingListDetails();
        ringList.setId("r1");
        ringList.getMusicBeanList().add(song("1"));
        ringList.getMusicBeanList().add(song("2"));
        // Storage is seeded before the activity is built. The assertions later read index 0 of the
        // stored ring lists.
        AppGlobals.saveRingLists(context, Collections.singletonList(ringList));

        Intent intent = new Intent(context, RingListDetailsActivity.class).putExtra("data", ringList);
        RingListDetailsActivity activity = Robolectric.buildActivity(RingListDetailsActivity.class, intent).setup().get();
        activity.img_more.performClick();
        // The popup opened by img_more is the latest PopupWindow the application has shown; its
        // remove item switches the adapter into edit mode.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.remove).performClick();
        assertTrue(activity.musicListAdapter.editMode);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An exact 480 by 800 measure followed by layout creates the row views, so getChildAt(0)
        // returns the first song's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Idling commits the dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DeleteRingDialog dialog = (DeleteRingDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteRingDialog");
        // Confirming deletes song "1", leaving "2" in storage and a single adapter item.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        List<MusicBean> stored = AppGlobals.getRingLists(context).get(0).getMusicBeanList();
        assertEquals(1, stored.size());
        assertEquals("2", stored.get(0).getId());
        assertEquals(1, activity.musicListAdapter.getItemCount());
    }
}
