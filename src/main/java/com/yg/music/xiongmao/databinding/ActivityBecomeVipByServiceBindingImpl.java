/*
 * A concrete binding that finds the layout's seven TextViews in one pass over the view tree and
 * hands them to the abstract constructor. sViewsWithIds gives each view id a slot, and mapBindings
 * fills an array of 8 slots from root.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class ActivityBecomeVipByServiceBindingImpl extends ActivityBecomeVipByServiceBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agreement_text, 1);
        sViewsWithIds.put(R.id.bottom_copy_text, 2);
        sViewsWithIds.put(R.id.info_view, 3);
        sViewsWithIds.put(R.id.original_price_text, 4);
        sViewsWithIds.put(R.id.refresh_button, 5);
        sViewsWithIds.put(R.id.today_price_text, 6);
        sViewsWithIds.put(R.id.web_button, 7);
    }

    public ActivityBecomeVipByServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityBecomeVipByServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast back to TextView in the superclass's argument order: slot 1 becomes
        // agreementText and slot 7 becomes webButton; slot 0 is not read here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    }
}
