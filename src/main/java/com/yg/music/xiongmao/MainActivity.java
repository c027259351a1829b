/*
 * Main screen of the music app: bottom tabs, a mini player bar driven by the player service, and
 * the permission flow for setting a ring. onCreate binds the views, starts PlayerService,
 * registers PlayerReceiver for the service's MUSIC_* broadcasts and selects the first tab. Tab
 * clicks swap lazily created fragments inside fl_circle through switchFragment, and selectTab
 * restyles the tabs and slides the nav_view indicator. A ring request arrives either through
 * performSetOperation or as an EB_SetRing event. Missing grants are collected first, then
 * requestNextPermission works through permissionStack, resumed from onRequestPermissionsResult and
 * onActivityResult. refreshCounts shows the collected, liked and imported list sizes, and other
 * screens can call it through AppGlobals.mainCallback.
 */
package com.yg.music.xiongmao;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yg.music.xiongmao.activity.VideoPlayActivity;
import com.yg.music.xiongmao.adapter.VideoAdapterK;
import com.yg.music.xiongmao.bean.EB_BackToFront;
import com.yg.music.xiongmao.bean.EB_SetRing;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.SetOperationBean;
import com.yg.music.xiongmao.bean.VideoBean;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.dialog.PermissionRequestDialog;
import com.yg.music.xiongmao.fragment.LocalMusicFragment;
import com.yg.music.xiongmao.fragment.MineFragment;
import com.yg.music.xiongmao.fragment.RankMusicFragment;
import com.yg.music.xiongmao.fragment.RingFragmentK;
import com.yg.music.xiongmao.net.ServerApi;
import com.yg.music.xiongmao.service.PlayerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.ads.core.RewardAdManager;
import app.ads.core.api.callback.PlayerCallback;
import app.main.callback.MainCallback;
import app.music.main.core.callback.OperationCallback;
import app.callback.RingSetListener;
import app.util.AppGlobals;
import app.util.ToastUtil;
import app.main.listeners.AllFilesAccessListener;
import app.main.listeners.ImportMusicClickListener;
import app.main.listeners.LikeResponseListener;
import app.main.listeners.RingTabClickListener;
import app.main.listeners.VideoTabClickListener;
import app.main.listeners.MusicTabClickListener;
import app.main.listeners.MeasureTitleOffsetRunnable;
import app.main.listeners.NavViewSlideListener;
import app.main.listeners.OpenMineListener;
import app.main.listeners.OpenLikedListListener;
import app.main.listeners.OpenCollectedListListener;
import app.main.listeners.OpenImportedListListener;
import app.main.listeners.OpenLocalListListener;
import app.main.listeners.PendingPathsConfirmListener;
import app.main.listeners.RequestStoragePermissionListener;
import app.main.listeners.ScanLocalVideosRunnable;
import app.main.listeners.ShowStoragePermissionDialogListener;
import app.main.listeners.ControlDragRunnable;
import app.main.listeners.MediaStatusListener;
import app.main.listeners.WriteSettingsAllowListener;
import app.main.listeners.WriteSettingsGrantListener;
import app.splash.anim.RingSetter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * performSetOperation is the OperationCallback entry point. Most fields are public so the listener
 * and runnable classes built with this activity can read and change them.
 */
public class MainActivity extends AppCompatActivity implements OperationCallback {
    /**
     * Set to true in onCreate right after the layout is inflated; nothing in this class sets it
     * back to false.
     */
    public boolean created = false;
    /**
     * Handed to VideoAdapterK in onCreate as the data of the video tab's list.
     */
    public List<VideoBean> videoList = new ArrayList<>();

    @BindView(R.id.rv_video)
    public RecyclerView rv_video;
    /**
     * Distance nav_view moves per tab index: selectTab animates translationX to tabOffset * type,
     * so an offset of 120 puts tab 2 at 240. While it is still 0, every tab animates to 0.
     */
    public float tabOffset = 0;

    @BindView(R.id.fl_circle)
    public FrameLayout frameLayout;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_ring)
    public TextView tv_ring;
    @BindView(R.id.nav_view)
    public View nav_view;
    @BindView(R.id.tv_permission)
    public View tv_permission;
    @BindView(R.id.tv_empty_tips)
    public TextView tv_empty_tips;
    @BindView(R.id.ll_empty)
    public View ll_empty;
    public MineFragment mineFragment;
    @BindView(R.id.img_mine)
    public View img_mine;
    public LocalMusicFragment localMusicFragment;
    public RankMusicFragment rankMusicFragment;
    public RingFragmentK ringFragment;
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    /**
     * Index 0 is music, 1 is ring and 2 is video, matching the type argument of selectTab.
     */
    @BindViews({R.id.tv_music, R.id.tv_ring, R.id.tv_video})
    public List<TextView> textViews;
    @BindViews({R.id.fl_local, R.id.fl_circle, R.id.fl_video})
    public List<View> imageViews;
    @BindView(R.id.tv_musicName)
    public TextView tv_musicName;
    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.img_import)
    public View img_import;
    @BindView(R.id.img_local)
    public View img_local;
    @BindView(R.id.cl_like)
    public View cl_like;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_collect_count)
    public TextView tv_collect_count;
    @BindView(R.id.tv_import_count)
    public TextView tv_import_count;
    @BindView(R.id.cl_collect)
    public View cl_collect;
    @BindView(R.id.cl_import)
    public View cl_import;
    @BindView(R.id.rl_musicControl)
    public RelativeLayout rl_musicControl;
    @BindView(R.id.img_cover)
    public ImageView img_cover;
    /**
     * Built fresh in startPlayback only when not already playing, and cancelled in pausePlayback.
     */
    public RotateAnimation coverAnimation;
    @BindView(R.id.rl_controlContent)
    public RelativeLayout rl_controlContent;
    /**
     * Replaced by the MUSIC_AUTO_PLAY_NEW and MUSIC_CONTROL_PLAY_NEW broadcasts; until the first
     * one it is null, and refreshMusicControl then skips the title and cover.
     */
    public MusicBean currentMusic;
    public VideoAdapterK videoAdapter;
    /**
     * Becomes true the first time showPermissionState sees a grant; after that, selecting the
     * video tab no longer checks the storage permission.
     */
    public boolean storageChecked = false;
    public PlayerReceiver playerReceiver;
    public PermissionCheckDialog permissionCheckDialog;

    /**
     * Updates the local UI first, then sends the action as a broadcast. The player's later
     * MUSIC_AUTO_* broadcasts run startPlayback or pausePlayback again, and both are guarded on
     * isPlaying, so a repeat neither restarts nor double-cancels the cover spin.
     */
    @OnClick(R.id.img_play)
    public void clickControl(View view) {
        switch (view.getId()) {
            case R.id.img_play:
                Intent intent = new Intent();
                if (!isPlaying) {
                    intent.setAction("MUSIC_CONTROL_PLAY");
                    startPlayback();
                    // Marks the current track as open in each created fragment.
                    syncMusicSelection(true);
                } else {
                    intent.setAction("MUSIC_CONTROL_PAUSE");
                    pausePlayback();
                }
                sendBroadcast(intent);
                break;
            case R.id.img_like:
                // Asks for the opposite of the track's current like flag, with operation type 2;
                // LikeResponseListener handles the server reply.
                ServerApi.addOperation(currentMusic, !currentMusic.isLike(), 2, new LikeResponseListener(this));
                break;
        }
    }

    /**
     * The screen's own view of playback. refreshMusicControl resets it to false on every new
     * track, so the next play broadcast starts a fresh cover animation.
     */
    public boolean isPlaying = false;

    /**
     * Each tab handler creates its fragment on the first click only and keeps it in a field, so
     * the fragment's state survives later switches. switchFragment hides whichever fragment is
     * current, and selectTab(1) shows index 1, the fl_circle container that holds these pages.
     */
    @OnClick(R.id.nav_local)
    public void clickHome(View view) {
        if (localMusicFragment == null) {
            localMusicFragment = new LocalMusicFragment();
        }
        switchFragment(currentFragment, localMusicFragment);
        selectTab(1);
    }

    @OnClick(R.id.nav_local)
    public void clickLocal(View view) {
        if (localMusicFragment == null) {
            localMusicFragment = new LocalMusicFragment();
        }
        switchFragment(currentFragment, localMusicFragment);
        selectTab(1);
    }

    @OnClick(R.id.nav_mine)
    public void clickMine(View view) {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        switchFragment(currentFragment, mineFragment);
        selectTab(1);
    }

    @OnClick(R.id.nav_rank)
    public void clickRank(View view) {
        if (rankMusicFragment == null) {
            rankMusicFragment = new RankMusicFragment();
        }
        switchFragment(currentFragment, rankMusicFragment);
        selectTab(1);
    }

    @OnClick(R.id.nav_circle)
    public void clickRing(View view) {
        if (ringFragment == null) {
            ringFragment = new RingFragmentK();
        }
        switchFragment(currentFragment, ringFragment);
        selectTab(1);
    }

    /**
     * On Android 11 and later, without all-files access it only shows the dialog and returns.
     * Otherwise the ring is set at once when both storage permissions are held, or the storage
     * dialog is shown instead.
     */
    @Override
    public void performSetOperation(SetOperationBean setOperationBean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {//判断是否需要请求权限

            if (!Environment.isExternalStorageManager()) {
                // permissionCheckDialog is one shared instance: its message and listener are
                // overwritten before each show, so the last caller's listener is the one that
                // runs.
                permissionCheckDialog.setMessage("设置铃声需要允许写入，修改所有文件，才可继续使用");
                permissionCheckDialog.listener = new AllFilesAccessListener(this);
                permissionCheckDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
                return;
            }

        }
        if (((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {

            // RingSetter asks for the write-settings grant itself (request 2002, handed back in
            // onActivityResult), so that is the only prompt.
            if (ringSetter == null) {
                ringSetter = new RingSetter(this);
            }
            ringSetter = new RingSetter(this);
            // The bean's four fields go straight to setRing; no permission beyond the two storage
            // checks above is tested here.
            ringSetter.setRing(setOperationBean.resourceId, setOperationBean.path, setOperationBean.operationType, setOperationBean.mediaType);
        } else {//申请文件读写权限
            permissionCheckDialog.setMessage("设置铃声需要访问媒体库权限，才可继续使用");
            permissionCheckDialog.listener = new RequestStoragePermissionListener(this);
            permissionCheckDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
        }

    }

    public RingSetter ringSetter = null;
    /**
     * Last in, first out: requestNextPermission handles the most recently pushed entry first. The
     * EB_SetRing handler clears it before each new ring request.
     */
    public Stack<String> permissionStack = new Stack<>();

    /**
     * Takes entries from the top of permissionStack and starts at most one request per call.
     * Grants under request code 200 come back through onRequestPermissionsResult and call this
     * again, so the chain stops at the first denial; the all-files access screen (also 200) comes
     * back through onActivityResult, which calls this again.
     */
    public final void requestNextPermission() {
        if (permissionStack.isEmpty()) {
            return;
        }
        String permission = permissionStack.pop();
        // The all-files entry counts only on Android 11 and later. If access is already held, none
        // of the later branches match, so the call ends without taking the next entry.
        if (permission.equals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION) &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
        ) {
            if (!Environment.isExternalStorageManager()) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 200);
                return;
            }
        }
        if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Also drops the entry below this one, because write and read are asked together in a
            // single request.
            permissionStack.pop();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
            return;
        }
        // Uses the same code 200, so a grant continues the chain through
        // onRequestPermissionsResult.
        if (permission.equals(Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 200);
            return;
        }

        // Uses a new dialog rather than the shared permissionCheckDialog. Nothing in this method
        // calls requestNextPermission again after it, so any entry still on the stack waits on
        // WriteSettingsGrantListener.
        if (permission.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            PermissionCheckDialog writeSettingsDialog = new PermissionCheckDialog();
            writeSettingsDialog.setMessage("设置铃声需要允许修改系统配置");
            writeSettingsDialog.listener = new WriteSettingsGrantListener(this);
            writeSettingsDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    /**
     * Only grantResults[0] is inspected. An empty permissions array, which is what a cancelled
     * request returns, falls into the success branch. Code 100 only reports failure; 200 continues
     * the permission chain; 10001 moves on to the write-settings check; 502 unlocks the video tab;
     * 500 refreshes the local music page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("lzy", "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case 100:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                }
                break;
            case 200:
                // For the combined storage request, index 0 is WRITE_EXTERNAL_STORAGE because it
                // comes first in that request's array.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    requestNextPermission();
                }
                break;
            case 10001:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // The boolean result is ignored; when writing is not allowed,
                    // checkWriteSettings shows its own dialog.
                    checkWriteSettings();
                }
                break;

            case 502:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the empty-state views and starts the local video scan.
                    showPermissionState(true);
                }
                break;
            case 500:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // Skipped when the local page has never been opened, because the fragment does
                    // not exist yet.
                    if (localMusicFragment != null) {
                        localMusicFragment.refreshView(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The write-settings screen opened for the pending ring returns here.
        if (requestCode == 2002 && ringSetter != null) {
            ringSetter.resume();
        }
        // The all-files access screen of the requestNextPermission chain returns here; the chain
        // goes on with the next pending permission.
        if (requestCode == 200) {
            requestNextPermission();
        }
    }

    /**
     * type indexes textViews (music, ring, video) and imageViews in the same order; the bottom
     * tabs' pages live in fl_circle, inside imageViews[1].
     */
    public final void selectTab(int type) {
        // An ad is shown on every call, including the selectTab(0) in onCreate. The placement id
        // is "cp" plus type + 3, so music is "cp3", ring "cp4" and video "cp5".
        RewardAdManager.showAd(this, "cp" + (type + 3), "切换TAB插屏", new MediaStatusListener(this));
        // Only the selected index gets a visible container and the selected text style; the other
        // two are set to GONE.
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (i == type) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                textView.setTextAppearance(R.style.BottomTap_Selected);
            } else {
                imageViews.get(i).setVisibility(View.GONE);
                textView.setTextAppearance(R.style.BottomTap_UnSelected);
            }
        }
        // The video tab checks storage until a grant has been seen once. On Android 13+
        // READ_MEDIA_VIDEO is checked instead (READ_EXTERNAL_STORAGE is no longer granted there).
        if (type == 2 && !storageChecked) {
            boolean checked;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checked = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            } else {
                checked = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            showPermissionState(checked);
        }
        Log.d("zyz", "startTransAnim: " + nav_view.getTranslationX());
        Log.d("zyz", "startTransAnim: " + tabOffset * type);
        // Animates from wherever the indicator currently is, so a tab change during a running
        // slide starts from the midpoint. Each frame goes to NavViewSlideListener.
        ValueAnimator indicatorAnimator = ValueAnimator.ofFloat(nav_view.getTranslationX(), tabOffset * type);
        indicatorAnimator.setDuration(300);
        indicatorAnimator.addUpdateListener(new NavViewSlideListener(this));
        indicatorAnimator.start();
    }


    /**
     * Does nothing when toFragment is already current.
     */
    public final void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Does nothing when the target is already current, so repeated clicks on the same tab add
        // no transactions.
        if (currentFragment != toFragment) {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            // The manager is fetched once and cached in fragmentManager.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fromFragment != null) {
                transaction.hide(fromFragment);
            }
            // A fragment is added once, tagged with its simple class name, and only shown after
            // that. commitAllowingStateLoss keeps a commit made after the state is saved from
            // throwing, at the cost that the change may not be restored.
            if (!toFragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.add(R.id.fl_circle, toFragment, toFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.show(toFragment).commitAllowingStateLoss();
            }
            // Updated right away even though the commit runs later, so the next switch hides this
            // fragment.
            currentFragment = toFragment;
        }
    }

    /**
     * Returns true when the app may write system settings. Otherwise it shows the shared dialog
     * with WriteSettingsAllowListener and returns false.
     */
    public final boolean checkWriteSettings() {
        boolean canWrite = Settings.System.canWrite(this);
        if (!canWrite) {

            permissionCheckDialog.setMessage("设置铃声需要允许修改系统配置");
            permissionCheckDialog.listener = new WriteSettingsAllowListener(this);
            permissionCheckDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The spin is cancelled only if playback was running. A selected img_play marks the paused
     * state, and startPlayback clears it.
     */
    public final void pausePlayback() {
        if (isPlaying && coverAnimation != null) {
            coverAnimation.cancel();
        }
        isPlaying = false;
        img_play.setSelected(true);
        syncMusicSelection(false);
    }

    /**
     * Shows the hidden control content first. A new animation is built only when not already
     * playing, so repeated play broadcasts do not restart the spin from 0 degrees.
     */
    public final void startPlayback() {
        if (rl_controlContent.getVisibility() == View.GONE) {
            rl_controlContent.setVisibility(View.VISIBLE);
        }
        if (!isPlaying) {
            // 36000 degrees over 300000 ms is 100 turns in 300 s, one turn every 3 s. The repeat
            // count of Animation.INFINITE keeps it going until cancelled.
            coverAnimation = new RotateAnimation(0, 360 * 100,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Keeps the cover at its last angle when the animation is cancelled instead of
            // snapping back.
            coverAnimation.setFillAfter(true);
            coverAnimation.setDuration(1000 * 300);
            coverAnimation.setRepeatCount(Animation.INFINITE);
            img_cover.startAnimation(coverAnimation);
        }
        isPlaying = true;
        img_play.setSelected(false);
    }

    /**
     * Registered in onCreate as not exported and unregistered in onDestroy. Each handled action
     * maps to startPlayback, pausePlayback, a toast or a track change.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d("zyz", "onReceive: " + action);
            if ("MUSIC_AUTO_PLAYING".equals(action)) {
                int currentProgress = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_PROGRESS");
                int currentDuration = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_DURATION");
                startPlayback();
            } else if ("MUSIC_AUTO_PAUSE".equals(action)) {
                pausePlayback();
            } else if ("MUSIC_AUTO_PLAY_ERROR".equals(action)) {
                // An empty or missing message shows no toast.
                String errorMessage = (String) intent.getExtras().get("MUSIC_PARAMS_ERROR_MESSAGE");
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(context, errorMessage);
                }
            } else if ("MUSIC_AUTO_PLAY_NEW".equals(action)) {
                // Both new-track actions replace currentMusic and redraw the bar;
                // refreshMusicControl also resets isPlaying to false.
                currentMusic = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                refreshMusicControl(MainActivity.this);
            } else if ("MUSIC_CONTROL_PLAY_NEW".equals(action)) {
                currentMusic = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                refreshMusicControl(MainActivity.this);
            } else if ("MUSIC_AUTO_MUSIC_COLLECT".equals(action)) {
                // Copies only the like flag onto the current track and keeps the track itself. The
                // broadcast is ignored while there is no current track.
                if (currentMusic != null) {
                    MusicBean collectMusic = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                    currentMusic.setLike(collectMusic.isLike());
                }
            } else if ("MUSIC_CONTROL_ABOUT".equals(action)) {
                // A missing isPlay extra counts as false, so the bar switches to paused.
                boolean isPlay = intent.getExtras().getBoolean("isPlay", false);
                if (isPlay) {
                    startPlayback();
                } else {
                    pausePlayback();
                }
            }
        }
    }

    /**
     * Shows the three list sizes with the 首 suffix: three liked tracks display as "3首".
     */
    public final void refreshCounts() {
        List<?> musicBeanList = AppGlobals.getCollectList(this);
        List<?> likeList = AppGlobals.getLikeList(this);
        List<?> localList = AppGlobals.getImportList(this);
        tv_collect_count.setText(musicBeanList.size() + "首");
        tv_like_count.setText(likeList.size() + "首");
        tv_import_count.setText(localList.size() + "首");
    }

    /** Refreshes the counts when another screen changes the stored lists (an import). */
    public class MainCallbackImpl implements MainCallback {
        @Override
        public void refresh() {
            refreshCounts();
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, because bound fields stay null until the
     * layout exists. permissionCheckDialog is created before any dialog path can use it. selectTab
     * and refreshCounts run last, once all views and the adapter are ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();

        // Lays content out under the status bar, which is made transparent on the next line.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_main);
        created = true;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        permissionCheckDialog = new PermissionCheckDialog();
        startService(new Intent(this, PlayerService.class));

        // Posted so the runnable runs after onCreate returns and the control content has been laid
        // out.
        rl_controlContent.post(new ControlDragRunnable(this));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MUSIC_AUTO_PLAYING");
        intentFilter.addAction("MUSIC_AUTO_PAUSE");
        intentFilter.addAction("MUSIC_AUTO_PLAY_ERROR");
        intentFilter.addAction("MUSIC_AUTO_PLAY_NEW");
        intentFilter.addAction("MUSIC_CONTROL_PLAY_NEW");
        intentFilter.addAction("MUSIC_AUTO_MUSIC_COLLECT");
        intentFilter.addAction("MUSIC_CONTROL_ABOUT");
        playerReceiver = new PlayerReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        ContextCompat.registerReceiver(this, playerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The mini player stays hidden until refreshMusicControl shows it for the first track.
        rl_musicControl.setVisibility(View.GONE);

        // Other screens call refresh through this static slot to update the counts on this screen.
        AppGlobals.mainCallback = new MainCallbackImpl();

        tv_music.setOnClickListener(new MusicTabClickListener(this));
        tv_ring.setOnClickListener(new RingTabClickListener(this));
        tv_video.setOnClickListener(new VideoTabClickListener(this));


        img_local.setOnClickListener(new OpenLocalListListener(this));
        img_import.setOnClickListener(new ImportMusicClickListener(this));


        cl_like.setOnClickListener(new OpenLikedListListener(this));
        cl_import.setOnClickListener(new OpenImportedListListener(this));
        cl_collect.setOnClickListener(new OpenCollectedListListener(this));

        int[] toTitle = new int[2];
        int[] toMusic = new int[2];

        // Posted on tv_ring so the runnable measures after layout, using the two-element arrays
        // passed here.
        tv_ring.post(new MeasureTitleOffsetRunnable(this, toTitle, toMusic));

        img_mine.setOnClickListener(new OpenMineListener(this));

        videoAdapter = new VideoAdapterK(videoList);
        // Opens the player with only the tapped index under "videoBeanPos", not the VideoBean
        // itself.
        videoAdapter.setPositionListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, VideoPlayActivity.class)
                        .putExtra("videoBeanPos", position));
                return null;
            }
        });

        rv_video.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_video.setAdapter(videoAdapter);

        // Starts on the music tab; this also requests the "cp3" ad.
        selectTab(0);

        refreshCounts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. The receiver is released too, so broadcasts stop
        // reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (playerReceiver != null) {
            unregisterReceiver(playerReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_SetRing setRing) {
        ringSetter = new RingSetter(this);

        ringSetter.setListener(new RingSetListener() {
            @Override
            public void error() {
            }

            @Override
            public void success() {
            }
        });
        // Clears entries left over from an earlier, unfinished request.
        permissionStack.clear();
        ArrayList<String> paths = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            paths.add(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }

        // Both storage entries are added when either one is missing.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            paths.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            paths.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            paths.add(Manifest.permission.CALL_PHONE);
        }

        if (!Settings.System.canWrite(this)) {
            paths.add(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        }
        boolean canSet = true;

        if (!paths.isEmpty()) {
            canSet = false;
            PermissionRequestDialog requestDialog = new PermissionRequestDialog(paths);
            requestDialog.setConfirmListener(new PendingPathsConfirmListener(this, paths));
            requestDialog.show(getSupportFragmentManager(), "PermissionRequestDialog");
        }
        if (canSet) {
            // Media type 2 is used only for type 7 and 0 for every other type, so a type-7 event
            // calls setRing(id, url, 7, 2).
            ringSetter.setRing(setRing.id, setRing.audioUrl, setRing.type, setRing.type == 7 ? 2 : 0);
        } else {
            // Kept for resume() once the write-settings screen (request 2002) comes back.
            ringSetter.id = setRing.id;
            ringSetter.url = setRing.audioUrl;
            ringSetter.operationType = setRing.type;
        }
    }

    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    lastBackPressTime = System.currentTimeMillis();
                    ToastUtil.showToast(this, "再点一次退出应用");
                } else {
                    finish();
                }
                // Consuming the key stops the default back handling from finishing the activity on
                // the first press.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public int lastTouchX = 0;
    public int lastTouchY = 0;

    /**
     * Sends the current track and the open flag to each of the three music fragments that exist so
     * far; fragments not yet created are skipped.
     */
    public final void syncMusicSelection(boolean isOpen) {
        if (ringFragment != null) {
            ringFragment.syncCheckedMusic(currentMusic, isOpen);
        }
        if (rankMusicFragment != null) {
            rankMusicFragment.syncCheckedMusic(currentMusic, isOpen);
        }
        if (localMusicFragment != null) {
            localMusicFragment.syncCheckedMusic(currentMusic, isOpen);
        }
    }

    /**
     * The tips text, the permission button and the empty view always share one visibility. The
     * click listener is set again on every call.
     */
    public final void showPermissionState(boolean hasPermission) {

        tv_empty_tips.setVisibility(hasPermission ? View.GONE : View.VISIBLE);

        tv_permission.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        ll_empty.setVisibility(hasPermission ? View.GONE : View.VISIBLE);

        tv_permission.setOnClickListener(new ShowStoragePermissionDialogListener(this));
        if (hasPermission) {
            this.storageChecked = true;
            // Each call with a grant starts a new background thread, keeping the scan off the main
            // thread.
            new Thread(new ScanLocalVideosRunnable(this)).start();
        }
    }

    /**
     * isPlaying is reset even when there is no current track, and the bar is shown in either case.
     */
    public static void refreshMusicControl(MainActivity mainActivity) {
        mainActivity.isPlaying = false;

        if (mainActivity.currentMusic != null) {
            if (!TextUtils.isEmpty(mainActivity.currentMusic.getMuTitle())) {
                // Marquee scrolling only runs while the TextView has focus, hence the requestFocus
                // call below.
                mainActivity.tv_musicName.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                //获取焦点
                mainActivity.tv_musicName.requestFocus();
                String name = mainActivity.currentMusic.getMuTitle() + "-" + mainActivity.currentMusic.getSigner();
                // For "Song Title-Singer" (17 characters), the width of "Song Ti" becomes the max
                // width, so the full text overflows and scrolls. A name of 7 characters or fewer
                // keeps whatever max width an earlier track set.
                int suffixWidth = 7;
                if (name.length() > suffixWidth) {
                    // 限制宽度为前几个字符的宽度，使标题滚动显示
                    String stopText = name.substring(0, suffixWidth);
                    TextPaint textPaint = mainActivity.tv_musicName.getPaint();
                    float textWidth = textPaint.measureText(stopText);
                    mainActivity.tv_musicName.setMaxWidth((int) textWidth);
                    mainActivity.tv_musicName.setText(name);
                } else {
                    mainActivity.tv_musicName.setText(name);
                }

            }
            if (!TextUtils.isEmpty(mainActivity.currentMusic.getMuImg())) {
                int loadingResId = R.drawable.img_music_cover;
                // The default cover serves as both placeholder and error image. Disk caching is
                // off, and the image is cropped to a circle to fit the spinning cover.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(loadingResId)
                        .error(loadingResId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CircleCrop());
                Glide.with(mainActivity)
                        .asBitmap()
                        .load(mainActivity.currentMusic.getMuImg())
                        .apply(options)
                        .into(mainActivity.img_cover);
            } else {
                // Tracks without an image URL get the default cover, replacing the previous
                // track's image.
                mainActivity.img_cover.setImageResource(R.drawable.img_music_cover);
            }
            // Marks the new track as selected in each created fragment.
            mainActivity.syncMusicSelection(true);
        }
        mainActivity.rl_musicControl.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront type) {
        if (type != null) {
            if (type.launcherType == 3) {
                finish();
            } else {
                System.out.println("后台切换到前台展示插屏======");
                RewardAdManager.showAd(this, "cp1", "后台切前台插屏", new PlayerCallback() {
                    @Override
                    public void show() {
                    }

                    @Override
                    public void success() {
                    }

                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        Log.e("ADSDK", "code=" + errorCode + ",msg=" + msg);
                    }
                });
            }
        }
    }
}
