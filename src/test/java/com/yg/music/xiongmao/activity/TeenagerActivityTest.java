/*
 * Robolectric test for TeenagerActivity: with nothing stored, the status shows the mode as off.
 * One click on tv_toggle stores "isOpen" as true in the "JUZHEN_WALLPAPER_NEW_DATA" preferences,
 * updates both the status and the button text, and finishes the activity.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yg.music.xiongmao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest {

    @Test
    public void toggleStoresTheModeShowsItAndCloses() {
        TeenagerActivity activity = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        assertEquals("青少年模式未开启", status.getText().toString());

        // The click handler runs synchronously, so the stored flag, both texts and the finishing
        // state can be checked straight after it.
        activity.findViewById(R.id.tv_toggle).performClick();
        assertTrue(activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getBoolean("isOpen", false));
        assertEquals("青少年模式已开启", status.getText().toString());
        assertEquals("关闭青少年模式", ((TextView) activity.findViewById(R.id.tv_toggle)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
