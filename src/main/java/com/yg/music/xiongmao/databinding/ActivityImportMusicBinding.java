/*
 * Holds typed references to seven views of the activity_import_music layout and turns that layout
 * into a binding object. A caller goes through one of the two static inflate methods. Inflation
 * picks the concrete subclass, which finds the views and hands them to the protected constructor,
 * so each public field is set once and keeps that view for the binding's life.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public abstract class ActivityImportMusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnImport;

    @NonNull
    public final LinearLayout llImport;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final TextView tvScanCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only subclasses call this, and super must run first. The zero or other count passed as
     * _localFieldCount goes straight to the base class; this class stores nothing else beyond the
     * seven views.
     */
    protected ActivityImportMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnImport, LinearLayout llImport, LinearLayout llScan, RecyclerView rvMusic, TextView tvScanCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnImport = btnImport;
        this.llImport = llImport;
        this.llScan = llScan;
        this.rvMusic = rvMusic;
        this.tvScanCount = tvScanCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityImportMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's XML layout params are not
        // resolved against any container and the view stays detached until the caller adds
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The trailing null supplies no DataBindingComponent, so the subclass receives null as its
        // bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_music, root, attachToRoot, null);
    }
}
