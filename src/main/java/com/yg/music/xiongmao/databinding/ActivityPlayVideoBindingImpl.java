/*
 * Concrete binding for activity_play_video: it maps eight ids to slots, lets mapBindings pull
 * those views from the inflated tree, and casts each one for the superclass constructor.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    /**
     * Built once when the class loads and shared by all instances; slot n becomes the n-th view
     * argument below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.controls_overlay, 1);
        sViewsWithIds.put(R.id.current_time_text, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.play_button, 4);
        sViewsWithIds.put(R.id.previous_button, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.total_time_text, 7);
        sViewsWithIds.put(R.id.video_view, 8);
    }

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 gives room for slots 0 through 8; only slots 1 to 8 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types change mid-list: slot 5 is cast to ImageView, slot 6 to SeekBar and slot 8 to
        // VideoView, each surrounded by TextView slots, so a reordered table entry here shows up
        // as a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (SeekBar) bindings[6], (TextView) bindings[7], (VideoView) bindings[8]);
    }
}
