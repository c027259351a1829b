/*
 * Concrete binding for fragment_my: four ids map to slots, mapBindings fills them from the
 * inflated tree, and the private constructor casts and passes them up.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    /**
     * Shared by all instances and filled once at class load.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_suggestion, 1);
        sViewsWithIds.put(R.id.rl_web1, 2);
        sViewsWithIds.put(R.id.rl_web2, 3);
        sViewsWithIds.put(R.id.switch_push, 4);
    }

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must be RelativeLayouts and slot 4 an ImageView, or the cast throws.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4]);
    }
}
