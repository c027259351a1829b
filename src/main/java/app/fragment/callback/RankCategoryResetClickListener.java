package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.fragment.RankMusicFragment;

public final class RankCategoryResetClickListener implements View.OnClickListener {
    public final RankMusicFragment fragment;

    public RankCategoryResetClickListener(RankMusicFragment rankMusicFragment) {
        this.fragment = rankMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RankMusicFragment rankMusicFragment = this.fragment;
        int defaultValue = RankMusicFragment.DEFAULT_VALUE;
        rankMusicFragment.isMorePage = false;
        rankMusicFragment.showCategory(null);
    }
}
