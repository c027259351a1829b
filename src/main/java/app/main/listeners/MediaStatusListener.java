/*
 * Player callback for MainActivity that logs errors and ignores close and show. On success it
 * clears the activity's created flag, so created reads false after any success.
 */
package app.main.listeners;

import android.util.Log;

import com.yg.music.xiongmao.MainActivity;
import app.ads.core.api.callback.PlayerCallback;

/**
 * 回调监听器：出错时记录日志，成功时清除 created 标记。
 */
public class MediaStatusListener implements PlayerCallback {

    private final MainActivity activity;

    public MediaStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(int code, String message) {
        Log.d("zyz", "error: " + code + " " + message);
    }

    @Override
    public void close() {
    }

    @Override
    public void show() {
    }

    @Override
    public void success() {
        Log.d("zyz", "success: ");
        if (activity.created) {
            activity.created = false;
        }
    }
}
