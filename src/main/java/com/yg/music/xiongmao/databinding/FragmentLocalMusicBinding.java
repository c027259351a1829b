/*
 * Holds typed references to five views of the fragment_local_music layout: an ImageView, a
 * LinearLayout, a RecyclerView and two TextViews. The static inflate methods build the layout and
 * return the concrete subclass, whose constructor gathers the views and hands them to the
 * protected constructor here.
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

public abstract class FragmentLocalMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvPermission;

    /**
     * Argument order must match the subclass's slot order; the two trailing TextViews share a type
     * and could be swapped without a compile error.
     */
    protected FragmentLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyIcon, LinearLayout llEmpty, RecyclerView rvMusic, TextView titleText, TextView tvPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.llEmpty = llEmpty;
        this.rvMusic = rvMusic;
        this.titleText = titleText;
        this.tvPermission = tvPermission;
    }

    @NonNull
    public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // For a fragment, the three-argument form with the container and false is the usual
        // choice; this form drops the container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_music, root, attachToRoot, null);
    }
}
