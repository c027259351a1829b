/*
 * Concrete binding for dialog_local_free_gain that maps no views: it does no id lookup and passes
 * zero observed fields to the base class.
 */
package com.yg.music.xiongmao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogLocalFreeGainBindingImpl extends DialogLocalFreeGainBinding {
    public DialogLocalFreeGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
