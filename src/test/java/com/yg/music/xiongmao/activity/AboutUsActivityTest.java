/*
 * Checks that AboutUsActivity's save button writes the checked radio buttons into the server
 * config kept by AppGlobals and closes the screen. A second instance must then show the same
 * choices again.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void saveMapsTheRadioButtonsIntoTheServerConfig() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // rb_qianyue is expected to map to signMemStatus "0", and rb_ad_close to value 1.
        activity.rb_qianyue.setChecked(true);
        activity.rb_ad_close.setChecked(true);
        activity.findViewById(R.id.tv_save).performClick();

        MyAppServerConfigInfo config = AppGlobals.getServerConfig(activity);
        assertEquals("0", config.getSignMemStatus());
        assertEquals(1, config.getValue());
        assertEquals("0", config.getProvinceStatus());
        assertTrue(activity.isFinishing());

        // This instance reads the saved config back, so the checks below show that the choices
        // came from storage. rb_migu_open must stay unchecked.
        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(again.rb_qianyue.isChecked());
        assertTrue(again.rb_ad_close.isChecked());
        assertFalse(again.rb_migu_open.isChecked());
    }
}
