/*
 * Gives typed access to the single TextView of the listitem_ring layout, stored in tvTitle by the
 * protected constructor. The static inflate methods inflate the layout and return the library's
 * concrete subclass.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class ListitemRingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    protected ListitemRingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ListitemRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument inflate lands here with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_ring, root, attachToRoot, null);
    }
}
