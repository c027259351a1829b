package com.yg.music.xiongmao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.yg.music.xiongmao.activity.ImportMusicActivity;
import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MusicBean song(String id) {
        MusicBean song = new MusicBean();
        song.setId(id);
        return song;
    }

    @Test
    public void bottomTabsSwitchFragments() {
        MainActivity activity = start();
        click(activity, R.id.ll_rank_tab);
        assertSame(activity.rankMusicFragment, activity.currentFragment);
        assertTrue(activity.rankMusicFragment.isAdded());
        click(activity, R.id.ll_mine_tab);
        assertSame(activity.mineFragment, activity.currentFragment);
        assertTrue(activity.rankMusicFragment.isHidden());
        click(activity, R.id.ll_ring_tab);
        assertSame(activity.ringFragment, activity.currentFragment);
        click(activity, R.id.ll_home_tab);
        assertSame(activity.localMusicFragment, activity.currentFragment);
        assertFalse(activity.localMusicFragment.isHidden());
        assertTrue(activity.mineFragment.isHidden());
    }

    @Test
    public void titleTabsShowTheirArea() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.imageViews.get(0).getVisibility());
        click(activity, R.id.tv_ring);
        assertTrue(activity.ringFragment.isAdded());
        assertEquals(View.GONE, activity.imageViews.get(0).getVisibility());
        assertEquals(View.VISIBLE, activity.frameLayout.getVisibility());
        click(activity, R.id.tv_video);
        assertEquals(View.VISIBLE, activity.imageViews.get(2).getVisibility());
        assertEquals(View.GONE, activity.frameLayout.getVisibility());
    }

    @Test
    public void countsFollowTheStoredListsAndRefresh() {
        AppGlobals.saveLikeList(app, Arrays.asList(song("1"), song("2"), song("3")));
        MainActivity activity = start();
        assertEquals("3首", activity.tv_like_count.getText().toString());
        assertEquals("0首", activity.tv_collect_count.getText().toString());
        assertEquals("0首", activity.tv_import_count.getText().toString());

        AppGlobals.saveCollectList(app, Arrays.asList(song("4"), song("5")));
        AppGlobals.mainCallback.refresh();
        assertEquals("2首", activity.tv_collect_count.getText().toString());
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() {
        MainActivity activity = start();
        int[] cards = {R.id.img_local, R.id.cl_like, R.id.cl_collect, R.id.cl_import};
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
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
