/*
 * Holds typed references to four views of the fragment_my layout: three RelativeLayouts and one
 * ImageView. The static inflate methods return the concrete subclass, which finds the views and
 * passes them through the protected constructor into final fields.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSuggestion;

    @NonNull
    public final RelativeLayout rlWeb1;

    @NonNull
    public final RelativeLayout rlWeb2;

    @NonNull
    public final ImageView switchPush;

    /**
     * The three RelativeLayout arguments are told apart only by position, which must match the
     * subclass's slot order.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSuggestion, RelativeLayout rlWeb1, RelativeLayout rlWeb2, ImageView switchPush) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSuggestion = rlSuggestion;
        this.rlWeb1 = rlWeb1;
        this.rlWeb2 = rlWeb2;
        this.switchPush = switchPush;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so its layout params are not applied and the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, null);
    }
}
