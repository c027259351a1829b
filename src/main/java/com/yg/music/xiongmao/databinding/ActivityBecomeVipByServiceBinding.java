/*
 * An abstract data-binding class for the activity_become_vip_by_service layout, which exposes that
 * layout's seven TextViews as final fields set once in the constructor. Both inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal with no binding component. The
 * one-argument form has no parent and does not attach. The subclass
 * ActivityBecomeVipByServiceBindingImpl finds the views and passes them in this constructor's
 * argument order.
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

public abstract class ActivityBecomeVipByServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView bottomCopyText;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView refreshButton;

    @NonNull
    public final TextView todayPriceText;

    @NonNull
    public final TextView webButton;

    /**
     * The views must arrive in field order; the subclass takes them from slots 1 to 7 of its
     * binding array.
     */
    protected ActivityBecomeVipByServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText, TextView bottomCopyText, TextView infoView, TextView originalPriceText, TextView refreshButton, TextView todayPriceText, TextView webButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.bottomCopyText = bottomCopyText;
        this.infoView = infoView;
        this.originalPriceText = originalPriceText;
        this.refreshButton = refreshButton;
        this.todayPriceText = todayPriceText;
        this.webButton = webButton;
    }

    @NonNull
    public static ActivityBecomeVipByServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBecomeVipByServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_become_vip_by_service, root, attachToRoot, null);
    }
}
