/*
 * Robolectric tests for LoginPhoneActivity and the WeChat entry activity, with StubBackend serving
 * the API. fromWeChat builds the answer intent by sending a response bundle through the SDK's
 * MMessageActV2 channel and taking the intent Robolectric recorded. The sign-in tests start
 * WXEntryActivity with that intent and watch how the login screen reacts. The last two tests drive
 * the form alone: the submit button's alpha reflects the agreement, phone and code, and the code
 * button counts down on the looper's clock.
 */
package com.yg.music.xiongmao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.databinding.ActivityLoginBinding;
import com.yg.music.xiongmao.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /** The intent WeChat answers with: the answer's bundle sent to entry through the SDK's own channel. */
    public static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity from the application, which Robolectric records instead of
        // launching, so the next started activity is the answer intent.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The entry activity must be declared and exported in the manifest, or another app could
        // not start it.
        assertTrue("declared and exported", app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        return intent;
    }

    @Test
    public void weChatsSignInAnswerReachesTheLoginScreen() throws InterruptedException {
        Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Intent answer = fromWeChat(WXEntryActivity.class, resp);
        // The entry activity hands the answer on and finishes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        // The screen sends the code to the server, which binds WeChat only for a signed-in user.
        StubBackend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelledSignInKeepsTheScreenOpenAndWeChatBound() throws Exception {
        // signIn returns a token for a signed-in user, used at the end to read that user's info
        // from the stub server.
        String token = StubBackend.signIn();

        ActivityController<LoginPhoneActivity> bound = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.code = "wx-code";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, ok)).setup();
        // With a signed-in user the code binds WeChat and the login screen finishes; it is then
        // destroyed so only the fresh screen below is open when the cancel arrives.
        StubBackend.await(() -> bound.get().isFinishing());
        bound.destroy();

        LoginPhoneActivity open = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, cancelled)).setup();
        // A cancel gives no event to wait for, so the loop allows about one second of 10 ms
        // sleeps, idling after each, before checking that the screen stayed open.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(open.isFinishing());
        // The user info is read directly from the stub server with the token, to confirm that the
        // earlier bind survived the cancel.
        String info = MyApplication.instance.getString(R.string.server_base_url) + "api/user/info";
        try (Response reply = new OkHttpClient().newCall(
                new Request.Builder().url(info).header("Authorization", token).build()).execute()) {
            assertTrue(reply.body().string().contains("\"wxLogin\":true"));
        }
    }

    @Test
    public void submitIsReadyOnlyWithAgreementPhoneAndCode() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ActivityLoginBinding b = activity.binding;
        b.phoneValue.setText("13800000000");
        b.verifyValue.setText("1234");
        // 0.53 is the alpha of the not-ready button; a phone and a code are not enough without the
        // agreement.
        assertEquals(0.53f, b.loginButton.getAlpha(), 0.001f);

        b.agreeCheck.performClick();
        assertTrue(b.agreeCheck.isSelected());
        assertEquals(1f, b.loginButton.getAlpha(), 0.001f);

        // Clearing the code drops the alpha back, so readiness is recomputed on text changes and
        // not only on the agreement click.
        b.verifyValue.setText("");
        assertEquals(0.53f, b.loginButton.getAlpha(), 0.001f);
    }

    @Test
    public void sendCodeCountsDownSixtySecondsThenReenables() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ActivityLoginBinding b = activity.binding;
        b.getCodeButton.performClick();
        // Without a phone number the click is ignored and the button stays enabled.
        assertTrue("no phone, no countdown", b.getCodeButton.isEnabled());

        b.phoneValue.setText("13800000000");
        b.getCodeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.getCodeButton.isEnabled());
        // The countdown starts at 60, and the button shows the remaining seconds.
        assertEquals("60", b.getCodeButton.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // idleFor advances the looper's fake clock, so ten one-second ticks take 60 to 50 without
        // real waiting.
        assertEquals(50, activity.getCountdown());

        // 51 more seconds covers the remaining 50 with one to spare, so the last tick re-enables
        // the button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(b.getCodeButton.isEnabled());
        assertEquals("获取验证码", b.getCodeButton.getText().toString());
    }
}
