/*
 * On click, starts SuggestionActivity from the Mine fragment with an explicit intent built from
 * its context. requireContext throws if the fragment has been detached.
 */
package app.fragment.callback;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.SuggestionActivity;
import com.yg.music.xiongmao.fragment.MineFragment;

public final class SuggestionClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SuggestionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), SuggestionActivity.class));
    }
}
