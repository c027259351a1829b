/*
 * Checks PermissionSettingActivity's list. The list has four rows, and each row's toggle is
 * selected only while its permission is granted. Tapping an ungranted toggle opens the app details
 * settings screen. On return the rows are re-read, so a permission granted there shows as
 * selected.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getChildAt counts laid-out children, not adapter positions. The two match here because all
     * four rows are on screen and the list is not scrolled.
     */
    private static View toggle(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.iv_permission_switch);
    }

    @Test
    public void rowsShowGrantsAndTheToggleRefreshesOnReturn() {
        // Only storage is granted, so row 0 must be selected and row 1, the phone-state row, must
        // not.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionSettingActivity activity = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_permission);
        assertEquals(4, list.getChildCount());
        assertEquals("读取手机状态",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_permission_describe)).getText().toString());
        assertTrue(toggle(list, 0).isSelected());
        assertFalse(toggle(list, 1).isSelected());

        toggle(list, 1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The grant changes while the settings screen is open, and the row must pick it up on
        // return.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result is RESULT_CANCELED, yet the toggle must still update, so the list is
        // refreshed whatever the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toggle(list, 1).isSelected());

        activity.findViewById(R.id.iv_permission_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
