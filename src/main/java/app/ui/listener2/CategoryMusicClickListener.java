package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.MusicCategoryAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.MusicCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that passes the id of the clicked music in a category to the adapter.
 *
 * Captured: adapter, item, position.
 */
public final class CategoryMusicClickListener implements View.OnClickListener {

    public final MusicCategoryAdapterK adapter;

    public final MusicCategory.MusicCategoryItem item;

    public final int position;

    /**
     * position is fixed when the listener is created and does not follow later changes to the
     * item's list.
     */
    public CategoryMusicClickListener(MusicCategoryAdapterK adapter, MusicCategory.MusicCategoryItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // An out-of-range position throws IndexOutOfBoundsException, and a null id fails the check
        // below with NullPointerException.
        String id = ((MusicBean) item.getMusicBeans().get(position)).getId();

        Intrinsics.checkNotNullExpressionValue(id, "item.musicBeans[i].id");

        adapter.setSelectedMusicId(id);
    }
}
