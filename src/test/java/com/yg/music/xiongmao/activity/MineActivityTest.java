/*
 * Walks MineActivity's rows. The push row stays hidden, the push switch flips its selected state
 * on each click, the rows open SuggestionActivity and WebViewActivity, and the back button
 * finishes the screen.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void rowsOpenTheirPagesTheSwitchFlipsAndBackCloses() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.rlPush.getVisibility());
        // The starting state is read rather than assumed, so the check holds whatever the saved
        // switch value is.
        boolean push = activity.binding.switchPush.isSelected();
        activity.binding.switchPush.performClick();
        assertEquals(!push, activity.binding.switchPush.isSelected());

        activity.binding.rlSuggestion.performClick();
        assertEquals(SuggestionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View[] pages = {activity.binding.rlWeb1, activity.binding.rlWeb2};
        // The loop index doubles as the expected type extra: rlWeb1 sends 0 and rlWeb2 sends 1.
        for (int type = 0; type < pages.length; type++) {
            pages[type].performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }

        // Every intent has been consumed by this point, so only finishing is left to check.
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
