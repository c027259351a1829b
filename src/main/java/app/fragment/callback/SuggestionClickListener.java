package app.fragment.callback;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yg.music.xiongmao.activity.SuggestionActivity;
import com.yg.music.xiongmao.fragment.MineFragment;

public final class SuggestionClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SuggestionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.requireContext(), SuggestionActivity.class));
    }
}
