/*
 * Concrete binding for fragment_rank_music: ten ids map to slots 1 through 10, mapBindings fills
 * an array from the inflated tree, and the private constructor casts each slot to the type the
 * abstract binding declares.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public class FragmentRankMusicBindingImpl extends FragmentRankMusicBinding {
    /**
     * Built once in the static block and shared across instances. Adding a view means a new entry
     * here, a larger array size in the public constructor and a new cast in the matching position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.cl_more_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.refresh_button, 4);
        sViewsWithIds.put(R.id.rv_rank, 5);
        sViewsWithIds.put(R.id.scroll_category, 6);
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.top_chart_list, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public FragmentRankMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the top slot, 10, plus one; slot 0 has no id and is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRankMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 9 are both RecyclerView casts and slots 8 and 10 both TextView casts, so
        // swapped table entries would not throw but would exchange rvRank with topChartList or
        // titleText with tvTitle.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (HorizontalScrollView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10]);
    }
}
