/*
 * Concrete binding for activity_mine: a static table maps eight view ids to array slots,
 * mapBindings fills the array from the inflated tree, and the private constructor casts each slot
 * and passes it up.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {
    /**
     * Filled once in the static block below and shared across instances. The slot numbers, 1 to 8,
     * are the positions the private constructor reads, so table and casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.rl_push, 4);
        sViewsWithIds.put(R.id.rl_suggestion, 5);
        sViewsWithIds.put(R.id.rl_web1, 6);
        sViewsWithIds.put(R.id.rl_web2, 7);
        sViewsWithIds.put(R.id.switch_push, 8);
    }

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the top slot, 8, plus one; slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 are all cast to RelativeLayout and slots 3 and 8 to ImageView, so a
        // mixed-up id entry would not fail the cast but would bind the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (ImageView) bindings[8]);
    }
}
