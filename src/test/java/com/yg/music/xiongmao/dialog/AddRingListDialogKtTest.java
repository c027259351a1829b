/*
 * Robolectric tests for the new-ring-list dialog. Each test hosts the dialog in
 * MineRingListActivity through the support fragment manager and drains the main looper before
 * asserting. One test types a name, sets the description through a child text-input dialog,
 * confirms, and reads the stored lists back from AppGlobals. The other swaps in its own listener
 * and feeds an error straight into the response listener, then checks that neither the confirm
 * callback nor the success toast follows.
 */
package com.yg.music.xiongmao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.MineRingListActivity;
import com.yg.music.xiongmao.bean.RingListDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.callback.AddRingListResponseListener;
import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class AddRingListDialogKtTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newRingListShowsAtItsWidthAndIsStoredWithNameAndDescription() {
        MineRingListActivity activity = Robolectric.buildActivity(MineRingListActivity.class).setup().get();
        AddRingListDialogKt dialog = new AddRingListDialogKt();
        dialog.show(activity.getSupportFragmentManager(), "AddRingListDialogKt");
        // show() commits the fragment transaction asynchronously, so the looper must be idled
        // before the binding and its views exist.
        shadowOf(Looper.getMainLooper()).idle();
        // A phone's width: the dialog shows at its layout's 300dp.
        float dp = activity.getResources().getDisplayMetrics().density;
        // The expected pixel width is 300 times the screen density, rounded; at a density of 2.0
        // it would be 600.
        assertEquals(Math.round(300 * dp), dialog.getBinding().getRoot().getWidth());
        dialog.getBinding().nameInput.setText("晨起");
        // The counter shows the name's character count over 12; the two characters just set give
        // 2/12.
        assertEquals("2/12", dialog.getBinding().countText.getText().toString());

        dialog.getBinding().descriptionText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The description row opens a TextInputDialog in this dialog's child fragment manager
        // under this tag, and the idle above lets that transaction land.
        TextInputDialog input = (TextInputDialog) dialog.getChildFragmentManager().findFragmentByTag("TextInputDialog");
        ((EditText) input.requireView().findViewById(R.id.et_input)).setText("早上的铃声");
        input.requireView().findViewById(R.id.tv_confirm).performClick();
        // The input's confirm writes the description back before the dialog's own confirm stores
        // the list; the idle that follows lets the save finish.
        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<RingListDetails> lists = AppGlobals.getRingLists(activity);
        // One stored list carrying both the typed name and the entered description shows that the
        // single confirm saved both fields together.
        assertEquals(1, lists.size());
        assertEquals("晨起", lists.get(0).getName());
        assertEquals("早上的铃声", lists.get(0).getDescription());
    }

    @Test
    public void aFailedCreationIsNotReportedAsAdded() {
        MineRingListActivity activity = Robolectric.buildActivity(MineRingListActivity.class).setup().get();
        AddRingListDialogKt dialog = new AddRingListDialogKt();
        boolean[] added = {false};
        // The listener is set before show(), so a confirm reaching it would flip added[0].
        dialog.listener = new AddRingListDialogKt.Callback() {
            @Override
            public void onConfirm() {
                added[0] = true;
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "AddRingListDialogKt");
        shadowOf(Looper.getMainLooper()).idle();
        // The error is delivered directly with code -1, so no network call takes place; the dialog
        // under test is the response listener's target.
        new AddRingListResponseListener(dialog).onError("-1", "timeout", "");
        assertFalse(added[0]);
        // The latest toast may be null or another message; only the creation-success text is ruled
        // out.
        assertFalse("新建铃单成功！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
