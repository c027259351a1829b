package com.yg.music.xiongmao.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Requests the insets to be applied again whenever a child view is added to the layout.
 */
public class WindowInsetsHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final WindowInsetsFrameLayout layout;

    public WindowInsetsHierarchyListener(WindowInsetsFrameLayout parent) {
        layout = parent;
    }

    /**
     * A child added after the last insets dispatch would not get the current insets until the next
     * request, so each addition asks for insets to be applied again.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        layout.requestApplyInsets();
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {

    }
}
