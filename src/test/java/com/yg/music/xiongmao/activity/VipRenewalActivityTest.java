/*
 * Robolectric tests for VipRenewalActivity, run with the StubBackend rule. Once the type "5"
 * member has loaded, the screen shows its prices. Paying through Alipay ends in a failure toast
 * and a finish, and a cancelled WeChat pay response delivered to WXPayEntryActivity closes both
 * screens. fromWeChat, shared with LoginPhoneActivityTest, builds the intent that carries that
 * response.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.yg.music.xiongmao.login.LoginPhoneActivityTest.fromWeChat;

import android.graphics.Paint;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void showsThePricesOfTheType5Member() throws InterruptedException {
        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        // The prices are only set once a member is selected, so the test waits for that first.
        StubBackend.await(() -> activity.getSelectedMember() != null);

        // The stand-in's type 5 member: 1990 fen today, 3000 fen before.
        assertEquals("19.9", activity.binding.todayPriceText.getText().toString());
        // Both prices are divided by 100: 1990 shows as "19.9" and 3000 as "30.0". The original
        // price is also struck through.
        assertEquals("原价：￥30.0", activity.binding.originalPriceText.getText().toString());
        assertTrue((activity.binding.originalPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("到期前一天自动续费\n可随时取消", activity.binding.bottomCopyText.getText().toString());
    }

    @Test
    public void renewalThroughAlipayIsNotPaidAndTheScreenCloses() throws InterruptedException {
        VipPayActivityTest.installAlipay();
        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        StubBackend.await(() -> activity.getSelectedMember() != null);

        // Clicking infoView starts the renewal order; the test then waits for the screen to close.
        activity.binding.infoView.performClick();
        StubBackend.await(activity::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatsUnpaidAnswerClosesTheScreen() {
        VipRenewalActivity activity = Robolectric.buildActivity(VipRenewalActivity.class).setup().get();
        PayResp resp = new PayResp();
        // A user-cancel code counts as unpaid.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class, resp)).setup().get();

        // The entry activity finishes itself, and the renewal screen, opened earlier, also
        // finishes and shows the failure toast.
        assertTrue(entry.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
