package com.yg.music.xiongmao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yg.music.xiongmao.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    @Test
    public void submitIsReadyOnlyWithAgreementPhoneAndCode() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ActivityLoginBinding b = activity.binding;
        b.phoneValue.setText("13800000000");
        b.verifyValue.setText("1234");
        assertEquals(0.53f, b.loginButton.getAlpha(), 0.001f);

        b.agreeCheck.performClick();
        assertTrue(b.agreeCheck.isSelected());
        assertEquals(1f, b.loginButton.getAlpha(), 0.001f);

        b.verifyValue.setText("");
        assertEquals(0.53f, b.loginButton.getAlpha(), 0.001f);
    }

    @Test
    public void sendCodeCountsDownSixtySecondsThenReenables() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ActivityLoginBinding b = activity.binding;
        b.getCodeButton.performClick();
        assertTrue("no phone, no countdown", b.getCodeButton.isEnabled());

        b.phoneValue.setText("13800000000");
        b.getCodeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.getCodeButton.isEnabled());
        assertEquals("60", b.getCodeButton.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(50, activity.getCountdown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(b.getCodeButton.isEnabled());
        assertEquals("获取验证码", b.getCodeButton.getText().toString());
    }
}
