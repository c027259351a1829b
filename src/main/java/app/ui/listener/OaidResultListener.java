/*
 * Receives the OAID lookup result on the splash screen. Success and failure both resume the launch
 * through continueLaunch. Only success stores the identifier in MyApplication.sourceTag.
 */
package app.ui.listener;

import android.util.Log;

import com.github.gzuliyujiang.oaid.IGetter;
import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.HomeSplashActivity;

/**
 * OAID结果监听
 */
public class OaidResultListener implements IGetter {

    public final HomeSplashActivity activity;

    public OaidResultListener(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        Log.d("TAG", "onOAIDGetComplete: " + result);
        MyApplication.sourceTag = result;
        // Store the id before resuming so later launch steps can read sourceTag.
        activity.continueLaunch();
    }

    @Override
    public void onOAIDGetError(Exception error) {
        Log.d("TAG", "onOAIDGetError: " + error);
        // On failure sourceTag is left as it was, and startup still continues.
        activity.continueLaunch();
    }

}
