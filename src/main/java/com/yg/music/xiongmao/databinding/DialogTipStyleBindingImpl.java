/*
 * Concrete binding for dialog_tip_style: two ids map to slots 1 and 2, mapBindings fills them from
 * the inflated tree, and the private constructor casts both to TextView.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class DialogTipStyleBindingImpl extends DialogTipStyleBinding {
    /**
     * Filled once at class load and shared across instances.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public DialogTipStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the top slot, 2, plus one; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogTipStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes messageText and slot 2 titleText, matching the superclass argument order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    }
}
