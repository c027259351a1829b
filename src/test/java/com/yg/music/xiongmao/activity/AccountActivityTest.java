package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppGlobals;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private final String[] reply = new String[1];

    private final OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onSuccess(Object data) {
            reply[0] = data instanceof LoginNewBean ? ((LoginNewBean) data).getAuthorization() : "ok";
        }

        @Override
        public void onError(String code, String msg, String response) {
            reply[0] = code;
        }
    };

    private String await() throws InterruptedException {
        reply[0] = null;
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply[0];
    }

    @Before
    public void setUp() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        Net.get().clear();
    }

    @Test
    public void deleteAfterConfirmRemovesTheUserOnTheServer() throws Exception {
        ServerApi.login(listener);
        String token = await();
        AppGlobals.saveAuthorization(MyApplication.instance, token);
        Net.get().clear();

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_delete_account).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_dialog_start_download).performClick();
        for (int i = 0; i < 500 && !"注销成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());

        ServerApi.getUserInfo(token, listener);
        assertEquals("401", await());
    }
}
