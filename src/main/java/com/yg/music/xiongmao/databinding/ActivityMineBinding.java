/*
 * Holds typed references to eight views of the activity_mine layout: one TextView, one
 * FrameLayout, two ImageViews and four RelativeLayouts. Inflation through either static method
 * returns the concrete subclass, whose constructor finds the views and passes them to the
 * protected constructor here, which stores them in final fields.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final RelativeLayout rlPush;

    @NonNull
    public final RelativeLayout rlSuggestion;

    @NonNull
    public final RelativeLayout rlWeb1;

    @NonNull
    public final RelativeLayout rlWeb2;

    @NonNull
    public final ImageView switchPush;

    /**
     * The four RelativeLayout arguments sit next to each other, so their order alone decides which
     * field gets which view; it has to match the slot order used by the subclass.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, FrameLayout frameLayout, ImageView ivHeader, RelativeLayout rlPush, RelativeLayout rlSuggestion, RelativeLayout rlWeb1, RelativeLayout rlWeb2, ImageView switchPush) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.frameLayout = frameLayout;
        this.ivHeader = ivHeader;
        this.rlPush = rlPush;
        this.rlSuggestion = rlSuggestion;
        this.rlWeb1 = rlWeb1;
        this.rlWeb2 = rlWeb2;
        this.switchPush = switchPush;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for inflating with no parent and no attach; the caller must add the returned
        // root to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the DataBindingComponent, which is what the subclass later receives as
        // bindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, null);
    }
}
