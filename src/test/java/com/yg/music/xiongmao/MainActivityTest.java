/*
 * Drives MainActivity under Robolectric and checks several behaviours: tab switching, where the
 * mini player sits, setting a ringtone or notification sound through the permission and
 * write-settings screens, play-state broadcasts, the video-media grant, stored list counts, the
 * screens that cards open, and leaving on a double back press. Each test builds its own activity
 * with start() and acts through clicks, broadcasts, EventBus posts or direct calls. After each
 * action the test idles the main looper so that posted work has run before it asserts. The sound
 * tests call startWithoutWriteSettings first, then returnGranted once the flow has reached the
 * settings screen.
 */
package com.yg.music.xiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yg.music.xiongmao.activity.ImportMusicActivity;
import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.bean.EB_SetRing;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.SetOperationBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.splash.anim.RingSetterTest;
import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Grants made on this application's shadow are what activity permission checks see later,
     * which is how the video test grants media access halfway through a flow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume until it is visible. Idling
     * afterwards runs work posted during startup, so fragments and views exist before a test reads
     * them.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling after the click applies fragment transactions and posted updates from the click
     * listener before the caller asserts.
     */
    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the id is set; every other field keeps its default.
     */
    private static MusicBean song(String id) {
        MusicBean song = new MusicBean();
        song.setId(id);
        return song;
    }

    /** Only the given page is on screen: one of the top tabs' panes or a bottom tab's fragment. */
    private static void assertOnlyShown(MainActivity activity, Object page) {
        // The page is compared by identity. Each assertEquals therefore demands that the matching
        // pane is shown and that every other pane is hidden. isShown also checks ancestors, so a
        // pane inside a hidden container counts as hidden.
        assertEquals(page == activity.imageViews.get(0), activity.imageViews.get(0).isShown());
        assertEquals(page == activity.imageViews.get(2), activity.imageViews.get(2).isShown());
        Fragment[] fragments = {activity.localMusicFragment, activity.rankMusicFragment, activity.ringFragment,
                activity.mineFragment};
        for (Fragment fragment : fragments) {
            // Fragments that are still null are skipped, so pages never created are not checked.
            if (fragment != null) {
                assertEquals(fragment == page, fragment.requireView().isShown());
            }
        }
    }

    @Test
    public void everyTabShowsItsOwnPageAlone() {
        // The clicks alternate between bottom tabs (ll_*_tab) and top tabs (tv_music, tv_ring,
        // tv_video), so each switch is checked from a page of the other row.
        MainActivity activity = start();
        assertOnlyShown(activity, activity.imageViews.get(0));
        click(activity, R.id.ll_rank_tab);
        assertOnlyShown(activity, activity.rankMusicFragment);
        // tv_ring shows the same ringFragment field that ll_ring_tab shows further down.
        click(activity, R.id.tv_ring);
        assertOnlyShown(activity, activity.ringFragment);
        click(activity, R.id.ll_home_tab);
        assertOnlyShown(activity, activity.localMusicFragment);
        // tv_music brings back the first top pane. ll_home_tab instead shows localMusicFragment.
        click(activity, R.id.tv_music);
        assertOnlyShown(activity, activity.imageViews.get(0));
        click(activity, R.id.ll_mine_tab);
        assertOnlyShown(activity, activity.mineFragment);
        // A top tab clicked while the mine page is up must hide mineFragment as well as showing
        // its own pane.
        click(activity, R.id.tv_video);
        assertOnlyShown(activity, activity.imageViews.get(2));
        click(activity, R.id.ll_ring_tab);
        assertOnlyShown(activity, activity.ringFragment);
        click(activity, R.id.ll_home_tab);
        assertOnlyShown(activity, activity.localMusicFragment);
    }

    @Test
    public void miniPlayerRestsAboveTheTabs() {
        MainActivity activity = start();
        MusicBean song = song("8");
        song.setMuTitle("Rain");
        // The MUSIC_CONTROL_PLAY_NEW action carrying a song extra is what brings up the mini
        // player. setPackage limits delivery to this app's receivers.
        activity.sendBroadcast(new Intent("MUSIC_CONTROL_PLAY_NEW").setPackage(activity.getPackageName())
                .putExtra("MUSIC_PARAMS_CURRENT_DATA", song));
        shadowOf(Looper.getMainLooper()).idle();
        int[] bar = new int[2];
        int[] tabs = new int[2];
        activity.rl_musicControl.getLocationInWindow(bar);
        activity.findViewById(R.id.ll_bottom).getLocationInWindow(tabs);
        assertTrue(activity.rl_musicControl.isShown());
        assertTrue(activity.rl_musicControl.getHeight() > 0);
        // These are y coordinates in the window, and the bar's bottom edge must meet the tab bar's
        // top exactly. For example, a bar at y 1000 with height 150 requires the tabs at y 1150; a
        // gap or an overlap both fail.
        assertEquals(tabs[1], bar[1] + activity.rl_musicControl.getHeight());
    }

    /** Storage, phone and all-files access held, the write-settings grant not yet. */
    private static MainActivity startWithoutWriteSettings() {
        // The activity starts before any grant, so its startup sees none. The grants below apply
        // to everything the test does afterwards.
        MainActivity activity = start();
        // Gives the environment an external storage directory for the file-based ring flow.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        // All-files access is granted through the app-op rather than as a runtime permission, so
        // it is set on the AppOpsManager shadow.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        RingSetterTest.grantWriteSettings(activity, false);
        return activity;
    }

    /** The settings screen comes back with the grant; RingSetter then stores the song as the given sound. */
    private static void returnGranted(MainActivity activity, String setting) throws Exception {
        // This consumes the first screen started for a result. The null check on the next line
        // then proves that it was the only one.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The grant changes before the result is delivered, so the activity's result handler finds
        // write-settings allowed and goes on to store the sound.
        RingSetterTest.grantWriteSettings(activity, true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // The write may finish only after further posted steps, so await keeps idling the looper
        // until the system setting is no longer null.
        StubBackend.await(() -> Settings.System.getString(activity.getContentResolver(), setting) != null);
    }

    private static String songFile() throws Exception {
        // Three arbitrary bytes are written. The tests only check that the setting gets written,
        // not how the file plays.
        File song = File.createTempFile("song", ".mp3");
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        return song.getPath();
    }

    @Test
    public void ringtoneFromSearchIsSetAfterTheSettingsScreen() throws Exception {
        MainActivity activity = startWithoutWriteSettings();
        // The activity picks up this EventBus event and starts the ringtone flow, which here needs
        // two dialogs: first PermissionRequestDialog, then the "dialog" prompt that leads to the
        // write-settings screen.
        EventBus.getDefault().post(new EB_SetRing("5", songFile()));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.findFragmentByTag("PermissionRequestDialog").requireView().findViewById(R.id.allow_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragments.findFragmentByTag("dialog").requireView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        returnGranted(activity, Settings.System.RINGTONE);
    }

    @Test
    public void ringtoneAsksTheRestAfterAllFilesAccess() throws Exception {
        MainActivity activity = startWithoutWriteSettings();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With all-files access errored, tapping allow has to open the all-files settings screen
        // before anything else.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        EventBus.getDefault().post(new EB_SetRing("5", songFile()));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.findFragmentByTag("PermissionRequestDialog").requireView().findViewById(R.id.allow_text).performClick();
        // No idle is needed first, because the launch happens inside the click handler.
        ShadowActivity.IntentForResult allFiles = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, allFiles.intent.getAction());
        // Access is granted before the result arrives, so the flow moves on to the "dialog"
        // prompt.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(allFiles.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        fragments.findFragmentByTag("dialog").requireView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        returnGranted(activity, Settings.System.RINGTONE);
    }

    @Test
    public void notificationSoundAsksOnceThenIsSet() throws Exception {
        MainActivity activity = startWithoutWriteSettings();
        // This calls performSetOperation directly instead of posting an event. The test then
        // expects no "dialog" prompt and goes straight to the write-settings screen.
        activity.performSetOperation(new SetOperationBean("6", songFile(), 5, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        returnGranted(activity, Settings.System.NOTIFICATION_SOUND);
    }

    @Test
    public void playButtonFollowsTheServiceState() {
        MainActivity activity = start();
        // Sending true and then false checks that the state also goes back, not just that it is
        // set once.
        for (boolean playing : new boolean[]{true, false}) {
            activity.sendBroadcast(new Intent("MUSIC_CONTROL_ABOUT").setPackage(activity.getPackageName())
                    .putExtra("isPlay", playing));
            shadowOf(Looper.getMainLooper()).idle();
            // Selected is the paused look.
            assertEquals(!playing, activity.img_play.isSelected());
            assertEquals(playing, activity.isPlaying);
        }
    }

    @Test
    public void allowingVideoMediaAloneOpensTheVideoList() {
        MainActivity activity = start();
        click(activity, R.id.tv_video);
        // tv_permission is the grant prompt on the video pane. Tapping it opens
        // PermissionCheckDialog, and tapping agree in that dialog issues the permission request.
        click(activity, R.id.tv_permission);
        activity.getSupportFragmentManager().findFragmentByTag("PermissionCheckDialog").requireView()
                .findViewById(R.id.tv_agree).performClick();
        // Android 13 and newer grant video media; the storage permission is never granted there.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The request is answered with the grants held at this moment, so only video media comes
        // back granted.
        StubBackend.answerPermissionRequest(activity);
        assertEquals(View.GONE, activity.tv_permission.getVisibility());

        // A fresh activity hides the prompt too, because the grant lives on the application
        // shadow, not on the first activity.
        MainActivity again = start();
        click(again, R.id.tv_video);
        assertEquals(View.GONE, again.tv_permission.getVisibility());
    }

    @Test
    public void countsFollowTheStoredListsAndRefresh() {
        // The like list is saved before start, so the counts are read during creation. Each count
        // shows as a number followed by 首.
        AppGlobals.saveLikeList(app, Arrays.asList(song("1"), song("2"), song("3")));
        MainActivity activity = start();
        assertEquals("3首", activity.tv_like_count.getText().toString());
        assertEquals("0首", activity.tv_collect_count.getText().toString());
        assertEquals("0首", activity.tv_import_count.getText().toString());

        // Saving alone changes nothing on screen. The counts update only after refresh() is called
        // through AppGlobals.mainCallback.
        AppGlobals.saveCollectList(app, Arrays.asList(song("4"), song("5")));
        AppGlobals.mainCallback.refresh();
        assertEquals("2首", activity.tv_collect_count.getText().toString());
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() {
        MainActivity activity = start();
        int[] cards = {R.id.img_local, R.id.cl_like, R.id.cl_collect, R.id.cl_import};
        // A card's index is the CODE_MUSIC extra it must send: img_local 0, cl_like 1, cl_collect
        // 2, cl_import 3. getNextStartedActivity consumes each intent, so every pass reads only
        // its own click.
        for (int code = 0; code < cards.length; code++) {
            click(activity, cards[code]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(code, intent.getIntExtra("CODE_MUSIC", -1));
        }
        click(activity, R.id.img_import);
        assertEquals(ImportMusicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.img_mine);
        assertEquals(MineActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = start();
        // The same event is passed to onKeyDown twice, with no idle between the presses. The first
        // press only shows the toast; the second finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
