package com.yg.music.xiongmao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yg.music.xiongmao.net.Net;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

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
}
