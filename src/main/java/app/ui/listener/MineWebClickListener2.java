package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳转Web
 */
public final class MineWebClickListener2 implements View.OnClickListener {

    public final MineActivity activity;

    public MineWebClickListener2(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineActivity mineActivity = activity;
        // Type 1, the counterpart of MineWebClickListener, which opens type 0 from the same page.
        WebViewActivity.open(mineActivity, 1);
    }

}
