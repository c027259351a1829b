package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void showsThePricesOfTheType5Member() throws InterruptedException {
        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.getSelectedMember() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stand-in's type 5 member: 1990 fen today, 3000 fen before.
        assertEquals("19.9", activity.binding.todayPriceText.getText().toString());
        assertEquals("原价：￥30.0", activity.binding.originalPriceText.getText().toString());
        assertTrue((activity.binding.originalPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("到期前一天自动续费\n可随时取消", activity.binding.bottomCopyText.getText().toString());
    }
}
