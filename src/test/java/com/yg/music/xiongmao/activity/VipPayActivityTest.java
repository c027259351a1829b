/*
 * Robolectric tests for VipPayActivity, run with the StubBackend rule. With an app installed that
 * takes alipays links, the screen settles on the type "5" member, orders through Alipay, and on
 * failure finishes with result 201 and a failure toast. The second test feeds SignMemberCallback
 * member lists that have no type "5" entry and checks that no member is chosen.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.svkj.lib_trackz.bean.MemberBean;
import com.yg.music.xiongmao.StubBackend;

import java.util.Collections;

import app.main.ui.common.listener.SignMemberCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /** An app that takes alipays:// links, so orders go through Alipay. */
    static void installAlipay() {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.applicationInfo = new ApplicationInfo();
        alipay.activityInfo.packageName = alipay.activityInfo.applicationInfo.packageName = "com.example.alipay";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    @Test
    public void alipayPaymentThroughTheStandInFailsAndLeavesWith201() throws InterruptedException {
        installAlipay();
        VipPayActivity activity = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        // Waits until the activity finishes on its own after the payment attempt.
        StubBackend.await(activity::isFinishing);

        assertEquals("5", activity.getCurrentMember().memberType);
        assertEquals(201, shadowOf(activity).getResultCode());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signPlansWithoutAType5MemberAskToTryAgain() {
        installAlipay();
        VipPayActivity activity = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        MemberBean monthly = new MemberBean();
        monthly.memberType = "1";
        // Neither a null list nor a list holding only a type "1" member has a type "5" entry, so
        // the current member stays null and a retry toast is shown.
        new SignMemberCallback(activity).onSuccess(null);
        new SignMemberCallback(activity).onSuccess(Collections.singletonList(monthly));

        assertNull(activity.getCurrentMember());
        assertEquals("获取会员信息失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
