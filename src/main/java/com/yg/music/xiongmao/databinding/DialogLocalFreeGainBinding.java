package com.yg.music.xiongmao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_local_free_gain, which binds no views of its own. */
public abstract class DialogLocalFreeGainBinding extends ViewDataBinding {
    protected DialogLocalFreeGainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
