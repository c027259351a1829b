/*
 * Checks that BecomeVipActivityNew leaves the type-5 plan out of the list loaded from the backend,
 * preselects the last type-4 plan, and moves the selection when a plan is clicked.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.svkj.lib_trackz.bean.MemberBean;

import com.yg.music.xiongmao.StubBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BecomeVipActivityNewTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void plansLeaveOutType5AndPreselectTheLastType4() throws InterruptedException {
        BecomeVipActivityNew activity = Robolectric.buildActivity(BecomeVipActivityNew.class).setup().get();
        // memberList is filled asynchronously from the server, so the test waits until it is
        // non-empty.
        StubBackend.await(() -> !activity.memberList.isEmpty());

        // The stand-in's plans are types 1, 4, 4, 4, 5.
        assertEquals(4, activity.memberList.size());
        for (MemberBean member : activity.memberList) {
            assertFalse("5".equals(member.memberType));
        }
        assertEquals(4, activity.vipPackageAdapter.getItemCount());
        // Once type 5 is dropped, the list is 1, 4, 4, 4. The last type 4 is therefore at index 3.
        assertEquals(3, activity.vipPackageAdapter.selectedPosition);

        // Calls the adapter's click listener directly with position 1. The view argument is null.
        activity.vipPackageAdapter.onItemClickListener.onItemClick(activity.vipPackageAdapter, null, 1);
        assertEquals(1, activity.vipPackageAdapter.selectedPosition);
    }
}
