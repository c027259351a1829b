/*
 * Holds typed references to six views of the activity_playlist layout: an ImageView, a
 * LinearLayout, a RecyclerView and three TextViews. The static inflate methods return the concrete
 * subclass, whose constructor finds the views and passes them to the protected constructor, which
 * fixes them in final fields for the binding's life.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public abstract class ActivityPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final TextView tvEmptyTips;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three TextView arguments come last and share a type, so only their position tells them
     * apart; it must match the slot order in the subclass.
     */
    protected ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llEmpty, RecyclerView rvMusic, TextView tvEmptyTips, TextView tvPermission, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llEmpty = llEmpty;
        this.rvMusic = rvMusic;
        this.tvEmptyTips = tvEmptyTips;
        this.tvPermission = tvPermission;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, null);
    }
}
