/*
 * Implements UMCustomInterface with a click handler that does nothing; the constructor does not
 * keep the LoginByWxActivity it is given.
 */
package app.ui.listener;

import android.content.Context;

import com.umeng.umverify.listener.UMCustomInterface;
import com.yg.music.xiongmao.activity.LoginByWxActivity;

public class UmVerifyCustomViewListener implements UMCustomInterface {

    public UmVerifyCustomViewListener(LoginByWxActivity activity) {
    }

    @Override
    public void onClick(Context context) {

    }
}
