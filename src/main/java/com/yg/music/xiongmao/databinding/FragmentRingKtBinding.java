/*
 * Gives typed access to the two views of the fragment_ring_kt layout, a RecyclerView and a
 * ViewPager2, held in final fields. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal. The library then supplies the concrete subclass, which fills
 * the fields through the protected constructor.
 */
package com.yg.music.xiongmao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yg.music.xiongmao.R;

public abstract class FragmentRingKtBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ringList;

    @NonNull
    public final ViewPager2 ringPager;

    protected FragmentRingKtBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ringList, ViewPager2 ringPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ringList = ringList;
        this.ringPager = ringPager;
    }

    @NonNull
    public static FragmentRingKtBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached and without
        // parent layout params; the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRingKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ring_kt, root, attachToRoot, null);
    }
}
