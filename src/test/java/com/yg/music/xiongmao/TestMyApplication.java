package com.yg.music.xiongmao;

/**
 * The Application for tests (robolectric.properties): Robolectric makes one per test in a single JVM,
 * while MyApplication refuses a second instance, as a device makes one per process.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        instance = null;
        super.onCreate();
    }
}
