/*
 * Exercises AccountActivity's delete and logout buttons against the backend that the StubBackend
 * rule starts before each test and stops after it. Each test signs in as a guest first, taps the
 * button, confirms in the latest dialog, and waits for the success toast. The delete test then
 * asks the server for the old user and expects it to be refused.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * Holds the last server reply: "ok" on success, or the error code otherwise.
     */
    private final String[] reply = new String[1];

    private final OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onSuccess(Object data) {
            reply[0] = "ok";
        }

        @Override
        public void onError(String code, String msg, String response) {
            reply[0] = code;
        }
    };

    private String await() throws InterruptedException {
        // The slot is cleared before polling, so a reply from an earlier call cannot satisfy the
        // wait.
        reply[0] = null;
        StubBackend.await(() -> reply[0] != null);
        return reply[0];
    }

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void deleteAfterConfirmRemovesTheUserOnTheServer() throws Exception {
        String token = StubBackend.signIn();

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_delete_account).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // bt_dialog_start_download is the confirm button of the dialog that the row opens.
        confirm.findViewById(R.id.bt_dialog_start_download).performClick();
        StubBackend.await(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));

        // Once the user is deleted, the token from signIn must be refused with code "401".
        ServerApi.getUserInfo(token, listener);
        assertEquals("401", await());
    }

    @Test
    public void logoutAfterConfirmSaysItSucceeded() throws Exception {
        StubBackend.signIn();

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_start_download).performClick();
        StubBackend.await(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
