/*
 * Copies the three radio button choices on the About page into the server config as "0" or "1"
 * strings, saves the config through AppGlobals, then shows a toast and closes the page.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;

import app.util.AppGlobals;
import app.util.ToastUtil;

public final class AboutUsSaveClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;
    public final MyAppServerConfigInfo config;

    public AboutUsSaveClickListener(AboutUsActivity activity, MyAppServerConfigInfo config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        // This setting is inverted relative to its button: checked stores "0" and unchecked stores
        // "1", while the two settings below store "1" when checked.
        if (activity.rb_qianyue.isChecked()) {
            config.setSignMemStatus("0");
        } else {
            config.setSignMemStatus("1");
        }
        if (activity.rb_ad_close.isChecked()) {
            config.setValue("1");
        } else {
            config.setValue("0");
        }

        if (activity.rb_migu_open.isChecked()) {
            config.setProvinceStatus("1");
        } else {
            config.setProvinceStatus("0");
        }
        // The config is saved only after all three fields are set, so the stored copy holds the
        // whole set of choices.
        AppGlobals.saveServerConfig(activity, config);
        ToastUtil.showToast(activity, "更改成功");
        activity.finish();
    }
}
