/*
 * On click, clears the rank fragment's isMorePage flag, then calls showCategory with null, so the
 * flag is already false when showCategory runs.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.fragment.RankMusicFragment;

public final class RankCategoryResetClickListener implements View.OnClickListener {
    public final RankMusicFragment fragment;

    public RankCategoryResetClickListener(RankMusicFragment rankMusicFragment) {
        this.fragment = rankMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.isMorePage = false;
        fragment.showCategory(null);
    }
}
