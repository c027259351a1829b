/*
 * Holds typed references to six views of the dialog_add_ring_list layout: five TextViews and one
 * EditText. Either static inflate method builds the layout and returns the concrete subclass,
 * which looks up the views and stores them here through the protected constructor.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class DialogAddRingListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView nameText;

    /**
     * Five of the six arguments are TextViews, so argument order is the only thing keeping each
     * view in its own field; it must match the subclass's casts.
     */
    protected DialogAddRingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView countText, TextView descriptionText, EditText nameInput, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.nameInput = nameInput;
        this.nameText = nameText;
    }

    @NonNull
    public static DialogAddRingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attach, so the caller decides where the root goes, for
        // example a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddRingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null is passed as the DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_ring_list, root, attachToRoot, null);
    }
}
