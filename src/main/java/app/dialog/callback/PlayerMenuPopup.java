/*
 * Builds and shows the song menu from its constructor, then turns a tap on any row into one
 * RingSetter request for the song in music and closes itself.
 */
package app.dialog.callback;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MusicBean;

import app.splash.anim.RingSetter;

/**
 * Bottom popup of actions for the current song: ringtone, notification sound, download. music is
 * kept up to date by its owners while it is open. context must be an Activity.
 */
public class PlayerMenuPopup implements View.OnClickListener {
    public MusicBean music;
    public final Context context;
    public final PopupWindow popup;

    public PlayerMenuPopup(Context context, MusicBean music, FragmentManager fragmentManager) {
        this.context = context;
        this.music = music;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_player_menu, null);
        ((TextView) contentView.findViewById(R.id.tv_menu_title)).setText(music.getMuTitle());
        contentView.findViewById(R.id.tv_menu_ring).setOnClickListener(this);
        contentView.findViewById(R.id.tv_menu_notification).setOnClickListener(this);
        contentView.findViewById(R.id.tv_menu_download).setOnClickListener(this);
        // The true flag makes the popup focusable, and with outside touch enabled a tap beside it
        // closes it.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any row other than ring or notification falls to 9, so the download row gives 9, the
        // ring row 7 and the notification row 5.
        int type = id == R.id.tv_menu_ring ? 7 : id == R.id.tv_menu_notification ? 5 : 9;
        // A fresh RingSetter is made per tap with no listener, so the outcome shows only as its
        // toast; music is read now, at tap time.
        new RingSetter((Activity) context).setRing(music.getId(), music.getAudioUrl(), type, 2);
        popup.dismiss();
    }
}
