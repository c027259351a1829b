package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;

import app.util.AppGlobals;
import app.util.ToastUtil;

/**
 * Copies the three radio button states into config, saves it and closes the screen. config is
 * changed in place.
 */
public final class AboutUsSaveClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;
    public final MyAppServerConfigInfo config;

    public AboutUsSaveClickListener(AboutUsActivity activity, MyAppServerConfigInfo config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity act = activity;
        MyAppServerConfigInfo info = config;

        // This mapping is inverted: checked gives "0". The other two buttons give "1" when
        // checked.
        if (act.rb_qianyue.isChecked()) {
            info.setSignMemStatus("0");
        } else {
            info.setSignMemStatus("1");
        }
        if (act.rb_ad_close.isChecked()) {
            info.setValue("1");
        } else {
            info.setValue("0");
        }

        if (act.rb_migu_open.isChecked()) {
            info.setProvinceStatus("1");
        } else {
            info.setProvinceStatus("0");
        }
        // The config is saved before finish(), so the new values are stored when the screen
        // closes.
        AppGlobals.saveServerConfig(act, info);
        ToastUtil.showToast(act, "更改成功");
        act.finish();
    }
}
