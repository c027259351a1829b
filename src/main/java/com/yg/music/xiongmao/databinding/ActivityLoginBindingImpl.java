/*
 * Concrete binding for activity_login: it scans the inflated tree for the eight listed ids and
 * stores each found view, cast to its declared type, in the superclass's final fields.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yg.music.xiongmao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Static id-to-slot table built before any instance exists. Reordering its entries without
     * reordering the casts below would hand each field a different view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.agree_check, 2);
        sViewsWithIds.put(R.id.agreement_text, 3);
        sViewsWithIds.put(R.id.forgot_password_text, 4);
        sViewsWithIds.put(R.id.get_code_button, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.phone_value, 7);
        sViewsWithIds.put(R.id.verify_value, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8; a ninth id at slot 9 would need size 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EditText appears only at slots 7 and 8 and ImageView only at slot 2; each view in the
        // layout must really be that class or the cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[7], (EditText) bindings[8]);
    }
}
