/*
 * Checks that LoginRechargeSpan validates the phone number typed into LoginMobileAfterActivity
 * before opening the recharge page. An empty number and a ten-digit number each give their own
 * toast and start nothing. An eleven-digit number opens WebViewActivity with type 5 and the number
 * in the URL.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.listener.LoginRechargeSpan;

@RunWith(RobolectricTestRunner.class)
public class LoginMobileAfterActivityTest {

    @Test
    public void rechargeSpanChecksThePhoneBeforeOpeningTheRechargePage() {
        LoginMobileAfterActivity activity = Robolectric.buildActivity(LoginMobileAfterActivity.class).setup().get();
        LoginRechargeSpan span = new LoginRechargeSpan(activity);

        // et_phone is still empty at this point, which gives the first toast.
        span.onClick(null);
        assertEquals("请填写手机号！", ShadowToast.getTextOfLatestToast());

        // Ten digits are rejected; the accepted case below has eleven.
        activity.et_phone.setText("1380000000");
        span.onClick(null);
        assertEquals("手机号码有误！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.et_phone.setText("13800000000");
        span.onClick(null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Type 5 is the value this page must pass; the test does not show what it selects.
        assertEquals(5, web.getIntExtra("type", -1));
        assertTrue(web.getStringExtra("url").contains("phone=13800000000"));
    }
}
