/*
 * Player callback for the music screen that logs playback errors under the "dev" tag. Its other
 * events do nothing.
 */
package app.ui.listener;

import android.util.Log;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import app.ads.core.api.callback.PlayerCallback;

/**
 * 播放音乐回调
 */
public class PlayMusicCallback implements PlayerCallback {

    public PlayMusicCallback(PlayMusicActivity activity) {
    }

    @Override
    public void show() {

    }

    @Override
    public void success() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError(int what, String msg) {
        Log.d("dev", "error: " + what + " " + msg);
    }

}
