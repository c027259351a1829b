package com.yg.music.xiongmao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.yg.music.xiongmao.bean.LoginNewBean;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.util.AppGlobals;

import stubs.server.BackendServer;

/** Runs the backend stand-in for each test and drops the network client after it. */
public class StubBackend extends ExternalResource {
    @Override
    protected void before() throws Throwable {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        BackendServer.stop();
        Net.get().clear();
    }

    /** Idles the main looper for up to five seconds until done holds, then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs in as a new guest, as the app does, and keeps the token for the following calls. */
    public static String signIn() throws InterruptedException {
        String[] token = new String[1];
        ServerApi.login(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                token[0] = ((LoginNewBean) data).getAuthorization();
            }

            @Override
            public void onError(String code, String msg, String response) {
            }
        });
        await(() -> token[0] != null);
        AppGlobals.saveAuthorization(MyApplication.instance, token[0]);
        Net.get().clear();
        return token[0];
    }

    /** Answers the activity's last permission request as the system would, with the grants held now. */
    public static void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
