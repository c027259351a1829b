/*
 * Builds the my-datas binding from an inflated view. The static table gives each of the thirteen
 * view ids its own slot from 1 to 13, and mapBindings gathers the views into those slots in one
 * pass over the tree. The private constructor then casts each slot to its field's type.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public class ListitemMyDatasBindingImpl extends ListitemMyDatasBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_collect, 1);
        sViewsWithIds.put(R.id.cl_download, 2);
        sViewsWithIds.put(R.id.cl_ring_group, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.rv_collect, 5);
        sViewsWithIds.put(R.id.rv_collect_download, 6);
        sViewsWithIds.put(R.id.rv_group, 7);
        sViewsWithIds.put(R.id.tv_add_group, 8);
        sViewsWithIds.put(R.id.tv_empty_tips, 9);
        sViewsWithIds.put(R.id.tv_ring, 10);
        sViewsWithIds.put(R.id.tv_ring_download, 11);
        sViewsWithIds.put(R.id.tv_wallpaper, 12);
        sViewsWithIds.put(R.id.tv_wallpaper_download, 13);
    }

    public ListitemMyDatasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13; this count must stay one past the highest index in the
        // table, so adding a view to the table means raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ListitemMyDatasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table. Slot 4 is ll_empty, a LinearLayout, so swapping table
        // entries without swapping the casts makes a cast fail. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
    }
}
