/*
 * On click, passes the captured ring category to the adapter's clickListener, if one is set;
 * otherwise the click does nothing.
 */
package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.RingCategoryAdapterK;
import com.yg.music.xiongmao.bean.RingCategory;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that reports the clicked ring category.
 *
 * Captured: adapter, item.
 */
public final class RingCategoryClickListener implements View.OnClickListener {

    public final RingCategoryAdapterK adapter;

    public final RingCategory item;

    public RingCategoryClickListener(RingCategoryAdapterK adapter, RingCategory item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        Function1 clickListener = this.adapter.clickListener;

        if (clickListener != null) {
            clickListener.invoke(item);
        }
    }
}
