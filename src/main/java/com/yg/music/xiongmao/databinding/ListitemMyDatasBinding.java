/*
 * Gives typed access to the thirteen views of the listitem_my_datas layout: three ConstraintLayout
 * sections, one LinearLayout, three RecyclerViews and six TextViews. Each is a final field set
 * once through the protected constructor, which the library's concrete subclass calls after
 * finding the views. The static inflate methods inflate the layout and return that subclass typed
 * as this class. Callers therefore work only with the fields declared here.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public abstract class ListitemMyDatasBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCollect;

    @NonNull
    public final ConstraintLayout clDownload;

    @NonNull
    public final ConstraintLayout clRingGroup;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvCollect;

    @NonNull
    public final RecyclerView rvCollectDownload;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final TextView tvAddGroup;

    @NonNull
    public final TextView tvEmptyTips;

    @NonNull
    public final TextView tvRing;

    @NonNull
    public final TextView tvRingDownload;

    @NonNull
    public final TextView tvWallpaper;

    @NonNull
    public final TextView tvWallpaperDownload;

    /**
     * The parameters come in the same order as the subclass passes its cast slots 1 to 13.
     * Reordering one side alone puts views in the wrong fields or makes a cast throw
     * ClassCastException.
     */
    protected ListitemMyDatasBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCollect, ConstraintLayout clDownload, ConstraintLayout clRingGroup, LinearLayout llEmpty, RecyclerView rvCollect, RecyclerView rvCollectDownload, RecyclerView rvGroup, TextView tvAddGroup, TextView tvEmptyTips, TextView tvRing, TextView tvRingDownload, TextView tvWallpaper, TextView tvWallpaperDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollect = clCollect;
        this.clDownload = clDownload;
        this.clRingGroup = clRingGroup;
        this.llEmpty = llEmpty;
        this.rvCollect = rvCollect;
        this.rvCollectDownload = rvCollectDownload;
        this.rvGroup = rvGroup;
        this.tvAddGroup = tvAddGroup;
        this.tvEmptyTips = tvEmptyTips;
        this.tvRing = tvRing;
        this.tvRingDownload = tvRingDownload;
        this.tvWallpaper = tvWallpaper;
        this.tvWallpaperDownload = tvWallpaperDownload;
    }

    @NonNull
    public static ListitemMyDatasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMyDatasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is bound with a null binding component. With attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_my_datas, root, attachToRoot, null);
    }
}
