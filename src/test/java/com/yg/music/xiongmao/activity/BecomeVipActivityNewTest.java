package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.svkj.lib_trackz.bean.MemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BecomeVipActivityNewTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void plansLeaveOutType5AndPreselectTheLastType4() throws InterruptedException {
        BecomeVipActivityNew activity = Robolectric.buildActivity(BecomeVipActivityNew.class).setup().get();
        for (int i = 0; i < 500 && activity.memberList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stand-in's plans are types 1, 4, 4, 4, 5.
        assertEquals(4, activity.memberList.size());
        for (MemberBean member : activity.memberList) {
            assertFalse("5".equals(member.memberType));
        }
        assertEquals(4, activity.vipPackageAdapter.getItemCount());
        assertEquals(3, activity.vipPackageAdapter.selectedPosition);

        activity.vipPackageAdapter.onItemClickListener.onItemClick(activity.vipPackageAdapter, null, 1);
        assertEquals(1, activity.vipPackageAdapter.selectedPosition);
    }
}
