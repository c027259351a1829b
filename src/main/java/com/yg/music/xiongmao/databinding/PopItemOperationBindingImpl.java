/*
 * Builds the pop_item_operation binding; no view id is in the table, so nothing is gathered for
 * fields.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopItemOperationBindingImpl extends PopItemOperationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public PopItemOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The table is empty and one slot is asked for; the resulting array is passed on but never
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private PopItemOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
    }
}
