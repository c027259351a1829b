package com.yg.music.xiongmao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/** A FrameLayout that hands the window insets to every child, not only to the first that consumes them. */
class WindowInsetsFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        setOnHierarchyChangeListener(WindowInsetsHierarchyListener(this))
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}
