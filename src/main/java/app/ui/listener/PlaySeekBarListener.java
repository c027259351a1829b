package app.ui.listener;

import android.content.Intent;
import android.widget.SeekBar;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.PlayMusicActivity;

/**
 * 播放进度监听
 */
public class PlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Activity whose seekProgress field and broadcast sender are used when a drag ends.
     */
    public final PlayMusicActivity activity;

    public PlaySeekBarListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // True while a drag lasts, so playback progress does not move the bar under the finger.
        MyApplication.seekBarDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clear the drag flag before sending the seek, so progress updates can move the bar again.
        MyApplication.seekBarDragging = false;
        // The final bar position is kept on the activity and then sent out as a broadcast;
        // whatever receiver is registered for the action performs the actual seek.
        activity.seekProgress = seekBar.getProgress();
        //跳到拖动指定位置开始播放
        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS");
        intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", activity.seekProgress);
        activity.sendBroadcast(intent);
    }

}
