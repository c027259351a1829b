package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.bean.MusicCategory;
import com.yg.music.xiongmao.fragment.RankMusicFragment;

import java.util.List;

public final class RankCategoryFirstClickListener implements View.OnClickListener {
    public final List categories;
    public final RankMusicFragment fragment;

    public RankCategoryFirstClickListener(RankMusicFragment rankMusicFragment, List list) {
        this.fragment = rankMusicFragment;
        this.categories = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RankMusicFragment rankMusicFragment = this.fragment;
        List list = this.categories;
        int defaultValue = RankMusicFragment.DEFAULT_VALUE;
        rankMusicFragment.isMorePage = true;
        rankMusicFragment.showCategory((MusicCategory.MusicCategoryItem) list.get(0));
    }
}
