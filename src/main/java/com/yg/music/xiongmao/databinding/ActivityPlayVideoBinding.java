/*
 * Holds typed references to eight views of the activity_play_video layout: five TextViews, an
 * ImageView, a SeekBar and a VideoView. Each field keeps its declared widget class, so callers
 * reach SeekBar and VideoView methods without a cast. The static inflate methods build the layout
 * and return the concrete subclass, which gathers the views and passes them in through the
 * protected constructor.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView controlsOverlay;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView playButton;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final VideoView videoView;

    /**
     * Stores the views in the order given; the subclass must pass them in exactly this order,
     * since five of the eight share the TextView type and could be swapped silently.
     */
    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView controlsOverlay, TextView currentTimeText, TextView nextButton, TextView playButton, ImageView previousButton, SeekBar progressBar, TextView totalTimeText, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsOverlay = controlsOverlay;
        this.currentTimeText = currentTimeText;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and its layout params are not
        // taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent is passed on to the subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, null);
    }
}
