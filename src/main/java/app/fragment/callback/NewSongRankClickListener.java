/*
 * Click listener that switches the rank fragment into its more page and shows the second category
 * of the list it was given.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.bean.MusicCategory;
import com.yg.music.xiongmao.fragment.RankMusicFragment;

import java.util.List;

public final class NewSongRankClickListener implements View.OnClickListener {
    public final List categories;
    public final RankMusicFragment fragment;

    public NewSongRankClickListener(RankMusicFragment rankMusicFragment, List list) {
        this.fragment = rankMusicFragment;
        this.categories = list;
    }

    @Override
    public final void onClick(View view) {
        fragment.isMorePage = true;
        // Index 1 needs at least two items, and the raw element is cast to MusicCategoryItem.
        fragment.showCategory((MusicCategory.MusicCategoryItem) categories.get(1));
    }
}
