/*
 * Concrete binding for activity_import_music: it maps each needed view id to an array slot, lets
 * mapBindings fill the slots from the inflated tree, and casts each slot to the type the abstract
 * binding declares.
 */
package com.yg.music.xiongmao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;

public class ActivityImportMusicBindingImpl extends ActivityImportMusicBinding {
    /**
     * Shared by every instance and filled once at class load, before any constructor can read it.
     * Slot n feeds the n-th view argument of the superclass constructor, so adding a view needs a
     * new entry here, a larger array size and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_import, 2);
        sViewsWithIds.put(R.id.ll_import, 3);
        sViewsWithIds.put(R.id.ll_scan, 4);
        sViewsWithIds.put(R.id.rv_music, 5);
        sViewsWithIds.put(R.id.tv_scan_count, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ActivityImportMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot, 7, plus one; slot 0 has no id entry and is never
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityImportMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's real class in the layout throws ClassCastException
        // and the binding is never built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    }
}
