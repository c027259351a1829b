/*
 * Finds the launcher activity through the package manager's launch intent, starts it with
 * Robolectric and polls the main looper until it starts another activity. It then builds that
 * activity from the same intent and checks its tabs. print and collect walk the decor view depth
 * first and write every shown, non-empty text of a screen on one line.
 */
package com.yg.music.xiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part at start-up, as the README's start command runs it: the backend stand-in is up, Android
 * made the Application from the manifest, the launcher activity starts and hands on to the main screen.
 * Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void launcherReachesTheMainScreenWithItsBottomTabs() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print(splash);

        Intent next = null;
        // Each round sleeps 20 ms and moves the looper clock 100 ms, so 200 rounds allow up to 20
        // s of splash delays in about 4 s of real time.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the splash sent, so MainActivity sees the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // All four bottom tabs must be shown, which also requires every ancestor to be visible.
        for (int id : new int[]{R.id.ll_home_tab, R.id.ll_rank_tab, R.id.ll_ring_tab, R.id.ll_mine_tab}) {
            assertTrue(main.findViewById(id).isShown());
        }
        print(main);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // The output looks like [MainActivity] followed by the texts joined with " | ".
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // isShown skips hidden views, and empty texts are dropped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
