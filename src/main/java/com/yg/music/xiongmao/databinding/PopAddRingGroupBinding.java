/*
 * Binds the pop_add_ring_group layout without exposing any views, only what the ViewDataBinding
 * base offers, such as getRoot. Callers reach child views through the root themselves.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class PopAddRingGroupBinding extends ViewDataBinding {
    protected PopAddRingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopAddRingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAddRingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding is built with no binding component; with attachToRoot true the view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_add_ring_group, root, attachToRoot, null);
    }
}
