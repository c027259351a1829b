/*
 * Shows a screen-wide bottom panel for the music player with the current play mode, the song list
 * and buttons to add to a ring list, open a further menu and open the user's ring list. The
 * constructor builds and shows it, dims the activity to 0.5 alpha, which
 * PlayerPopupDismissListener undoes, and finally marks the current song. The child listeners hold
 * this object and use its public fields: PlayModeToggleListener cycles currentIndex,
 * MusicSelectHandler reacts to list taps, and PlayerMenuClickListener stores the PlayerMenuPopup
 * that setCurrentMusic keeps up to date.
 */
package app.dialog.callback;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppGlobals;
import app.util.DensityUtil;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;

import java.util.ArrayList;
import java.util.Arrays;

public class MusicPlayerPopup {
    public PopupWindow popup;
    public View anchorView;
    public MusicCallback callback;
    public MusicListAdapterK adapter;
    public MusicBean currentMusic;
    public FragmentManager fragmentManager;
    public boolean selectMode;
    public RecyclerView recyclerView;
    /**
     * This is the index into the three parallel lists below; PlayModeToggleListener advances it
     * and wraps it from 2 back to 0.
     */
    public int currentIndex = 0;
    /**
     * iconResIds, labels and loopTypes are parallel lists: one index picks the icon, label and
     * broadcast loop type of a single play mode.
     */
    public ArrayList<Integer> iconResIds = new ArrayList<>(Arrays.asList(R.drawable.ic_recycle_play_mode, R.drawable.ic_one_ring_play_mode, R.drawable.ic_loop_play_mode));
    public ArrayList<String> labels = new ArrayList<>(Arrays.asList("列表循环", "单曲循环", "随机播放"));
    public ArrayList<Integer> loopTypes = new ArrayList<>(Arrays.asList(0, 1, 2));
    public PlayerMenuPopup playerMenuPopup;
    public Context context;

    /**
     * multiple becomes selectMode, which is passed to the list adapter; the context must be an
     * Activity for the window dimming.
     */
    public MusicPlayerPopup(Context context, boolean multiple, View anchorView, MusicBean music, FragmentManager fragmentManager, MusicCallback callback) {
        this.context = context;
        this.callback = callback;
        this.anchorView = anchorView;
        this.currentMusic = music;
        this.fragmentManager = fragmentManager;
        this.selectMode = multiple;
        popup = new PopupWindow(this.context);
        popup.setWidth(DensityUtil.getScreenWidth(this.context));
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.mine_ringtone_pop, null);
        TextView addView = contentView.findViewById(R.id.addListNameTv);
        View playMenu = contentView.findViewById(R.id.playMenu);
        TextView mineRingtoneView = contentView.findViewById(R.id.mineRingtoneTv);
        TextView titleView = contentView.findViewById(R.id.textView24);
        ImageView iconView = contentView.findViewById(R.id.imageView16);
        View rateLayout = contentView.findViewById(R.id.rateLayout);
        // The stored loop index picks the starting label and icon, so it must be 0, 1 or 2, or the
        // list lookups throw.
        currentIndex = AppGlobals.getLoopIndex(context);
        titleView.setText(labels.get(currentIndex));
        iconView.setImageResource(iconResIds.get(currentIndex));
        rateLayout.setOnClickListener(new PlayModeToggleListener(this, titleView, iconView));
        recyclerView = contentView.findViewById(R.id.recyclerView);
        adapter = new MusicListAdapterK(AppGlobals.getMusicList(context),selectMode);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The handler reads this popup's callback on every selection, not once at attach time.
        adapter.selectionListener = new MusicSelectHandler(this);

        addView.setOnClickListener(new AddRingListClickListener(this));
        playMenu.setOnClickListener(new PlayerMenuClickListener(this));
        mineRingtoneView.setOnClickListener(new MineRingListOpenListener(this));
        popup.setOnDismissListener(new PlayerPopupDismissListener(this));
        popup.setContentView(contentView);
        popup.setAnimationStyle(R.style.AlertDialogStyle);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(this.context.getDrawable(R.drawable.transparent_bg_20));
        popup.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
        // dim the activity while the popup is shown
        Activity activity = (Activity) this.context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        // This call runs last, because it needs the adapter and recyclerView to be set up already.
        setCurrentMusic(this.currentMusic);
    }

    /**
     * Records the song, passes it to any open PlayerMenuPopup, marks its row as selected and scrolls
     * near that row.
     */
    public void setCurrentMusic(MusicBean item) {
        this.currentMusic = item;
        if (playerMenuPopup != null) {
            playerMenuPopup.music = this.currentMusic;
        }

        // A null song or a null list skips the search, and the adapter keeps its previous selected
        // position.
        if (item != null && adapter.musicList != null) {
            for (int i = 0; i < adapter.musicList.size(); i++) {
                // Songs match by id equality and the first match wins; the item's id must not be
                // null, or equals throws.
                if (item.getId().equals(adapter.musicList.get(i).getId())) {
                    adapter.updateSelectedPosition(i);
                    break;
                }
            }
        }
        // Scrolling to two rows above the selection leaves some rows visible above it; for
        // example, selection 7 scrolls to 5, while selections 0 and 1 give a negative index and no
        // scroll happens.
        int index = adapter.getSelectedPosition() - 2;
        if (index >= 0) {
            recyclerView.scrollToPosition(index);
        }
    }

    /**
     * Has no methods; MusicSelectHandler casts it to the activity's MusicCallbackImpl to reach
     * that activity.
     */
    public interface MusicCallback {

    }

}
