/*
 * On click, opens WebViewActivity with argument 1 using the Mine fragment's context.
 * requireContext throws if the fragment is no longer attached.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.activity.WebViewActivity;
import com.yg.music.xiongmao.fragment.MineFragment;

public final class OpenPrivacyClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public OpenPrivacyClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.open(this.fragment.requireContext(), 1);
    }
}
