package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import com.yg.music.xiongmao.StubBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void showsThePricesOfTheType5Member() throws InterruptedException {
        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        StubBackend.await(() -> activity.getSelectedMember() != null);

        // The stand-in's type 5 member: 1990 fen today, 3000 fen before.
        assertEquals("19.9", activity.binding.todayPriceText.getText().toString());
        assertEquals("原价：￥30.0", activity.binding.originalPriceText.getText().toString());
        assertTrue((activity.binding.originalPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("到期前一天自动续费\n可随时取消", activity.binding.bottomCopyText.getText().toString());
    }
}
