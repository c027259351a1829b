/*
 * Holds typed references to eight views of the activity_login layout, six TextView or ImageView
 * controls and two EditText inputs, and turns that layout into a binding. Either static inflate
 * method leads to the concrete subclass, which locates the views and passes them up through the
 * protected constructor. The fields are final, so a binding always points at the views of the tree
 * it was built from.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yg.music.xiongmao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextView getCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final EditText phoneValue;

    @NonNull
    public final EditText verifyValue;

    /**
     * Argument order must match the subclass's casts one for one; swapping two arguments of the
     * same type, such as two TextViews, would still compile but put each view in the other's
     * field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, ImageView agreeCheck, TextView agreementText, TextView forgotPasswordText, TextView getCodeButton, TextView loginButton, EditText phoneValue, EditText verifyValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.agreeCheck = agreeCheck;
        this.agreementText = agreementText;
        this.forgotPasswordText = forgotPasswordText;
        this.getCodeButton = getCodeButton;
        this.loginButton = loginButton;
        this.phoneValue = phoneValue;
        this.verifyValue = verifyValue;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given a container's layout
        // params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, null);
    }
}
