/*
 * Robolectric tests for SearchActivity's search box and search history, run with the StubBackend
 * rule. search types text and fires IME_ACTION_SEND, the action the activity handles as a submit.
 * History is stored in the "JUZHEN_WALLPAPER_NEW_DATA" preferences under "SearchHistory" as one
 * comma-joined string, so a second activity instance reads back what the first wrote.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.StubBackend;
import com.yg.music.xiongmao.dialog.TipStyleDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * The text is set first because the editor action reads the box's current content.
     */
    private static void search(SearchActivity activity, String text) {
        activity.editText.setText(text);
        activity.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void historyKeepsFourDistinctTermsNewestFirstAndClears() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Trace, newest first: a; b,a; c,b,a; d,c,b,a. The repeated "c" changes nothing, so a term
        // already present is neither added again nor moved. Then "e" gives e,d,c,b and drops the
        // oldest "a", keeping four.
        for (String term : new String[]{"a", "b", "c", "d", "c", "e"}) {
            search(activity, term);
        }
        SharedPreferences prefs = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0);
        assertEquals("e,d,c,b", prefs.getString("SearchHistory", null));
        assertEquals(4, activity.adapter.getCount());
        // Each accepted search also starts SearchMusicActivity.
        assertEquals(SearchMusicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SearchActivity reopened = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new instance loads the same stored string into its history list in the same order.
        assertEquals(Arrays.asList("e", "d", "c", "b"), reopened.history);
        reopened.findViewById(R.id.btn_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TipStyleDialog dialog = (TipStyleDialog) reopened.getSupportFragmentManager().findFragmentByTag("TipStyleDialog");
        // Clicking message_text in the TipStyleDialog confirms the clearing. The stored key is
        // then absent and the history section is hidden.
        dialog.requireView().findViewById(R.id.message_text).performClick();
        assertNull(prefs.getString("SearchHistory", null));
        assertEquals(View.GONE, reopened.ll_history.getVisibility());

        // After clearing, the history starts again from just "f".
        search(reopened, "f");
        assertEquals("f", prefs.getString("SearchHistory", null));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Input made only of spaces is refused with a toast, starts nothing and stores nothing, so
        // the text counts as empty once its spaces are set aside.
        search(activity, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getString("SearchHistory", null));
    }
}
