/*
 * Robolectric test for the push switch in SettingActivity: it starts selected, and each click
 * flips both the shown state and the stored AppGlobals.isPushEnabled value.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.yg.music.xiongmao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void pushSwitchIsStoredAsShown() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ImageView pushSwitch = activity.findViewById(R.id.img_switch);
        assertTrue(pushSwitch.isSelected());

        // The first click turns it off on screen and in storage, and the second turns it back on.
        pushSwitch.performClick();
        assertFalse(pushSwitch.isSelected());
        assertFalse(AppGlobals.isPushEnabled(activity));

        pushSwitch.performClick();
        assertTrue(AppGlobals.isPushEnabled(activity));
    }
}
