/*
 * Holds typed references to the two TextViews of the dialog_tip_style layout and builds that
 * layout into a binding. The static inflate methods return the concrete subclass, which finds both
 * views and stores them through the protected constructor.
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

public abstract class DialogTipStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Both arguments are TextViews, so swapping them in the subclass would compile and silently
     * exchange the fields.
     */
    protected DialogTipStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogTipStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument supplies no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_style, root, attachToRoot, null);
    }
}
