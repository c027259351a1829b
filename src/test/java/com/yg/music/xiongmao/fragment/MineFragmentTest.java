/*
 * Robolectric test of the mine tab in MainActivity: after switching tabs and idling, it taps each
 * settings row and reads the intent that row started from the shadow activity. The two web rows
 * must open WebViewActivity with a "type" extra equal to their index. The suggestion row opens
 * SuggestionActivity, and the push switch starts unselected and flips on a click.
 */
package com.yg.music.xiongmao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.SuggestionActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void rowsOpenPagesAndTheToggleFlips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_mine_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.mineFragment.requireView();

        // Order matters: rl_web1 must carry type 0 and rl_web2 type 1, because the loop index is
        // compared with the extra.
        int[] pages = {R.id.rl_web1, R.id.rl_web2};
        for (int type = 0; type < pages.length; type++) {
            root.findViewById(pages[type]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each iteration sees only the
            // one its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
        root.findViewById(R.id.rl_suggestion).performClick();
        assertEquals(SuggestionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View toggle = root.findViewById(R.id.switch_push);
        // The toggle keeps its on state in the View's selected flag.
        assertFalse(toggle.isSelected());
        toggle.performClick();
        assertTrue(toggle.isSelected());
    }
}
