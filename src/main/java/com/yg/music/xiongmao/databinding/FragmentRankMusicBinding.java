/*
 * Holds typed references to ten views of the fragment_rank_music layout: six TextViews, two
 * RecyclerViews, a LinearLayout and a HorizontalScrollView. The static inflate methods build the
 * layout and return the concrete subclass, whose constructor finds all ten views and passes them
 * to the protected constructor, which stores them in final fields. The two RecyclerView fields are
 * separate views, and each one needs its own adapter and layout manager.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public abstract class FragmentRankMusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout clMoreView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView refreshButton;

    @NonNull
    public final RecyclerView rvRank;

    @NonNull
    public final HorizontalScrollView scrollCategory;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView topChartList;

    @NonNull
    public final TextView tvTitle;

    /**
     * With six TextViews and two RecyclerViews among the ten arguments, several pairs share a
     * type, so a reordered call in the subclass would compile and bind the wrong views; keep the
     * order matched to the slot table.
     */
    protected FragmentRankMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, LinearLayout clMoreView, TextView divider, TextView refreshButton, RecyclerView rvRank, HorizontalScrollView scrollCategory, TextView shareButton, TextView titleText, RecyclerView topChartList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clMoreView = clMoreView;
        this.divider = divider;
        this.refreshButton = refreshButton;
        this.rvRank = rvRank;
        this.scrollCategory = scrollCategory;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.topChartList = topChartList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentRankMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null is passed as the DataBindingComponent, which the subclass then receives as
        // bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_music, root, attachToRoot, null);
    }
}
