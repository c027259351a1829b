/*
 * Robolectric tests for the music adapters, run under a plain Application so the app's own
 * application class is not used. bindRow creates and binds a single row for a one-song list by
 * calling the adapter directly, without a RecyclerView. The like and collect toggles each write
 * their own AppGlobals list and leave the other untouched, and category rows fill ll_container
 * with one child per song and track which one is selected.
 */
package com.yg.music.xiongmao.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.MusicCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.AppGlobals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicListAdapterKTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The FrameLayout only serves as the parent for inflating the row; view type 0 and position 0
     * bind the single song.
     */
    private BaseViewHolder bindRow(MusicBean song) {
        List<MusicBean> list = new ArrayList<>();
        list.add(song);
        MusicListAdapterK adapter = new MusicListAdapterK(list);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static MusicBean song(String id) {
        MusicBean song = new MusicBean();
        song.setId(id);
        song.setMuTitle("song " + id);
        return song;
    }

    @Test
    public void likeToggleStoresThenRemovesSong() {
        BaseViewHolder holder = bindRow(song("7"));
        // The first click stores song "7" with its like flag set and selects the icon. The second
        // click removes it and clears the icon, and the collect list stays empty throughout.
        holder.getView(R.id.iv_like).performClick();
        List<MusicBean> liked = AppGlobals.getLikeList(context);
        assertEquals(1, liked.size());
        assertEquals("7", liked.get(0).getId());
        assertTrue(liked.get(0).isLike());
        assertTrue(holder.getView(R.id.iv_like).isSelected());

        holder.getView(R.id.iv_like).performClick();
        assertTrue(AppGlobals.getLikeList(context).isEmpty());
        assertFalse(holder.getView(R.id.iv_like).isSelected());
        assertTrue(AppGlobals.getCollectList(context).isEmpty());
    }

    @Test
    public void collectToggleStoresThenRemovesSong() {
        // A mutable list holding song "1" is stored first, so the toggle appends after it.
        AppGlobals.saveCollectList(context, new ArrayList<>(List.of(song("1"))));
        BaseViewHolder holder = bindRow(song("2"));
        // Collecting "2" gives [1, 2].
        holder.getView(R.id.toggle).performClick();
        List<MusicBean> collected = AppGlobals.getCollectList(context);
        assertEquals(2, collected.size());
        assertEquals("2", collected.get(1).getId());

        // A fresh copy of the song (as after a restart) is removed by id.
        holder = bindRow(collected.get(1));
        // Removing the reloaded "2" leaves only "1", and the like list stays empty.
        holder.getView(R.id.toggle).performClick();
        collected = AppGlobals.getCollectList(context);
        assertEquals(1, collected.size());
        assertEquals("1", collected.get(0).getId());
        assertTrue(AppGlobals.getLikeList(context).isEmpty());
    }

    @Test
    public void categoryAndDataRowsAreBuilt() {
        // Creating holders is enough here: the data row exposes its ring text view and the
        // category row has its song container.
        MyDatasListAdapter.MyHolder datas = (MyDatasListAdapter.MyHolder)
                new MyDatasListAdapter().onCreateViewHolder(new FrameLayout(context), 0);
        assertNotNull(datas.getRingText());
        MusicCategoryAdapterK categories = new MusicCategoryAdapterK();
        BaseViewHolder row = categories.onCreateViewHolder(new FrameLayout(context), 0);
        assertNotNull(row.getView(R.id.ll_container));
    }

    @Test
    public void tappingACategorySongSelectsIt() {
        MusicCategory.MusicCategoryItem item = new MusicCategory.MusicCategoryItem();
        // One category holding two songs gives two children in ll_container.
        item.setMusicBeans(List.of(song("1"), song("2")));
        MusicCategoryAdapterK categories = new MusicCategoryAdapterK();
        categories.setList(List.of(item));
        BaseViewHolder row = categories.onCreateViewHolder(new FrameLayout(context), 0);
        categories.onBindViewHolder(row, 0);
        ((LinearLayout) row.getView(R.id.ll_container)).getChildAt(1).performClick();
        // The row is bound again after the click so the views show the new selection: the check
        // mark is on the second song and off the first.
        categories.onBindViewHolder(row, 0);
        LinearLayout songs = (LinearLayout) row.getView(R.id.ll_container);
        assertFalse(songs.getChildAt(0).findViewById(R.id.toggle).isSelected());
        assertTrue(songs.getChildAt(1).findViewById(R.id.toggle).isSelected());
    }
}
