/*
 * Concrete binding for activity_playlist: a static id-to-slot table drives mapBindings over the
 * inflated tree, and the private constructor casts the six found views for the superclass.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public class ActivityPlaylistBindingImpl extends ActivityPlaylistBinding {
    /**
     * Filled once at class load; slots 1 to 6 correspond to the superclass constructor's view
     * arguments in order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.rv_music, 3);
        sViewsWithIds.put(R.id.tv_empty_tips, 4);
        sViewsWithIds.put(R.id.tv_permission, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the highest slot, 6, plus one; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are all cast to TextView, so each must hold the id listed for it or the
        // fields receive the wrong views without any error.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    }
}
