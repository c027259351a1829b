/*
 * On click, opens WebViewActivity with argument 0 using the Mine fragment's context.
 * requireContext throws if the fragment is no longer attached.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.activity.WebViewActivity;
import com.yg.music.xiongmao.fragment.MineFragment;

public final class OpenUserGuideClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public OpenUserGuideClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.open(this.fragment.requireContext(), 0);
    }
}
