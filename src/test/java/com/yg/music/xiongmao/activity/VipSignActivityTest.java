package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipSignActivityTest {

    @Test
    public void svkjLinkOpensTheSignScreenAndBackReturns201() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("svkj://sign")).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity reads the app manifest's intent filters, so this checks that the filter
        // routes the link to VipSignActivity.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(VipSignActivity.class.getName(), target.name);
        // Making the intent explicit lets buildActivity start the activity with the same data and
        // category.
        intent.setClassName(target.packageName, target.name);
        VipSignActivity activity = Robolectric.buildActivity(VipSignActivity.class, intent).setup().get();
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast());

        // Back finishes the screen and leaves result 201.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(201, shadowOf(activity).getResultCode());
    }

    @Test
    public void signRequestThroughTheStandInLeavesWith1999() {
        VipSignActivity activity = Robolectric.buildActivity(VipSignActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(1999, shadowOf(activity).getResultCode());
    }
}
