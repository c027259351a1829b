/*
 * Reacts to a song picked in the player popup's list: it makes that song the activity's current
 * song, calls the activity's bindMusic and broadcasts a play-new request carrying the song. When
 * the popup has no callback, nothing happens.
 */
package app.dialog.callback;

import android.content.Intent;

import com.yg.music.xiongmao.activity.PlayMusicActivity.MusicCallbackImpl;
import com.yg.music.xiongmao.bean.MusicBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MusicSelectHandler implements Function2<MusicBean, List<MusicBean>, Unit> {
    public final MusicPlayerPopup popup;

    public MusicSelectHandler(MusicPlayerPopup popup) {
        this.popup = popup;
    }

    @Override
    public Unit invoke(final MusicBean musicBean, final List<MusicBean> musicBeans) {
        if (this.popup.callback != null) {
            // The callback must be a MusicCallbackImpl, because its activity field is the route to
            // the player activity.
            MusicCallbackImpl callbackImpl = (MusicCallbackImpl) this.popup.callback;
            callbackImpl.activity.currentMusic = musicBean;
            callbackImpl.activity.bindMusic();
            Intent intent = new Intent();
            intent.setAction("MUSIC_CONTROL_PLAY_NEW");
            // The extra is read back from the activity after bindMusic, so it carries whatever
            // currentMusic holds at that point.
            intent.putExtra("MUSIC_PARAMS_CURRENT_DATA",callbackImpl.activity.currentMusic);
            callbackImpl.activity.sendBroadcast(intent);
        }
        return null;
    }
}
