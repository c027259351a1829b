/*
 * Fills the ring binding's fields by finding its views once. The static table maps each view id to
 * a slot, and mapBindings puts each matching view into that slot. The private constructor then
 * casts slots 1 and 2 into the fields.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yg.music.xiongmao.R;

public class FragmentRingKtBindingImpl extends FragmentRingKtBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ring_list, 1);
        sViewsWithIds.put(R.id.ring_pager, 2);
    }

    public FragmentRingKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots, one past the highest index in the table; slot 0 is not read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRingKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ViewPager2) bindings[2]);
    }
}
