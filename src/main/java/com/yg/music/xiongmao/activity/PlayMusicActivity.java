/*
 * Drives the full-screen player for one song: it sends MUSIC_CONTROL_* broadcasts and renders the
 * MUSIC_AUTO_* broadcasts that come back through PlayerReceiver. start and startLocal save the
 * play list in AppGlobals and pass the chosen MusicBean, which onCreate reads before asking for it
 * to be played. isPlaying, currentMusic and loopIndex are shared by the click handler, the
 * receiver and bindMusic, which resets the view state whenever the song changes. The ring,
 * notification and download buttons put RingSetter.setRing behind storage, all-files, call and
 * write-settings checks. The pendingPermissions stack and onRequestPermissionsResult walk through
 * several grants in turn.
 */
package com.yg.music.xiongmao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.base.BaseActivityK;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.dialog.PermissionRequestDialog;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import app.ads.core.RewardAdManager;
import app.callback.RingSetListener;
import app.dialog.callback.MusicPlayerPopup;
import app.dialog.callback.PlayerMenuPopup;
import app.splash.anim.RingSetter;
import app.ui.listener.AllFilesAccessPermissionListener;
import app.ui.listener.CoverResizeRunnable;
import app.ui.listener.LikeResponseListener;
import app.ui.listener.PlayMusicCallback;
import app.ui.listener.PlayMusicPermissionConfirmListener;
import app.ui.listener.PlaySeekBarListener;
import app.ui.listener.StoragePermissionListener;
import app.ui.listener.WriteSettingsPermissionHandler;
import app.ui.listener.WriteSettingsPermissionListener;
import app.util.AppGlobals;
import app.util.ToastUtil;

public class PlayMusicActivity extends BaseActivityK {

    @BindView(R.id.title)
    public TextView tv_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.img_cover)
    public ImageView img_cover;

    @BindView(R.id.img_play)
    public ImageView img_play;
    @BindView(R.id.img_read)
    public ImageView img_read;
    @BindView(R.id.img_loop)
    public ImageView img_loop;

    @BindView(R.id.seek_bar)
    public SeekBar seekBar;
    @BindView(R.id.tv_current_time)
    public TextView tv_currentTime;
    @BindView(R.id.tv_total_time)
    public TextView tv_totalTime;

    @BindView(R.id.cl_content)
    public ConstraintLayout cl_content;

    /**
     * The song on screen. MUSIC_AUTO_PLAY_NEW broadcasts replace it, and bindMusic passes it to
     * the popups.
     */
    public MusicBean currentMusic;
    public MusicPlayerPopup popupMenu;
    public PlayerReceiver playerReceiver;
    public RotateAnimation coverRotation;
    /**
     * True when the screen was opened with isFromControl; in that case onCreate does not ask the
     * player to start the song again.
     */
    public boolean fromControl = false;
    public int seekProgress = 0;
    /**
     * Local copy of the player state. It decides whether the play button sends play or pause, and
     * whether startPlayback starts the animations.
     */
    public boolean isPlaying = false;
    public boolean isLocalMusic = false;
    /**
     * loopTypes and loopIcons are parallel lists indexed by loopIndex, so both must keep the same
     * length. The value broadcast is loopTypes.get(loopIndex).
     */
    public ArrayList<Integer> loopTypes = new ArrayList<>(Arrays.asList(0, 1, 2));
    public ArrayList<Integer> loopIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_recycle_play_mode, R.drawable.ic_one_ring_play_mode, R.drawable.ic_loop_play_mode));
    public int loopIndex = 0;

    /**
     * The play list goes to AppGlobals rather than into the intent; only the selected song travels
     * as the data extra.
     */
    public static void start(Context context, MusicBean data, ArrayList<MusicBean> musicDatas) {
        AppGlobals.savePlayList(context, musicDatas);
        Intent intent = new Intent(context, PlayMusicActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also sets isLocalMusic, which onCreate reads and passes to the play list
     * popup.
     */
    public static void startLocal(Context context, MusicBean data, List<MusicBean> musicDatas, boolean isLocalMusic) {
        AppGlobals.savePlayList(context, musicDatas);
        Intent intent = new Intent(context, PlayMusicActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("isLocalMusic", isLocalMusic);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_back, R.id.tv_set_ring, R.id.img_loop, R.id.btn_previous, R.id.btn_next, R.id.btn_play_list, R.id.img_play, R.id.btn_more, R.id.btn_like, R.id.btn_download, R.id.btn_notification})
    public void clickView(View v) {
        // A new ring setter is created on every click, replacing the one that onActivityResult
        // resumes.
        ringSetter = new RingSetter(this);
        ringSetter.listener = new RingSetListener() {
            @Override
            public void success() {
            }

            @Override
            public void error() {
            }

        };
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more:
                // Kept in playerMenuPopup so that bindMusic can point it at the next song.
                playerMenuPopup = new PlayerMenuPopup(this, currentMusic, getSupportFragmentManager());

                break;
            case R.id.btn_previous:
                Intent preIntent = new Intent();
                preIntent.setAction("MUSIC_CONTROL_PLAY_GO_FRONT");
                sendBroadcast(preIntent);
                break;
            case R.id.btn_next:
                Intent nextIntent = new Intent();
                nextIntent.setAction("MUSIC_CONTROL_PLAY_GO_NEXT");
                sendBroadcast(nextIntent);
                break;
            // Cycles the mode: at index 2, adding one gives 3, which equals the size, so the index
            // wraps to 0. The new icon is shown at once and the mode is broadcast to the player.
            case R.id.img_loop:
                loopIndex += 1;
                if (loopIndex == loopTypes.size()) {
                    loopIndex = 0;
                }
                img_loop.setImageResource(loopIcons.get(loopIndex));
                Intent loopTypeIntent = new Intent();
                loopTypeIntent.setAction("MUSIC_CONTROL_PLAY_LOOP_TYPE");
                loopTypeIntent.putExtra("MUSIC_PARAMS_LOOP_TYPE", loopTypes.get(loopIndex));
                sendBroadcast(loopTypeIntent);
                break;
            case R.id.btn_like:
                // Sends the opposite of the current like state; LikeResponseListener handles the
                // response.
                ServerApi.addOperation(currentMusic, !currentMusic.isLike(), 2, new LikeResponseListener(this));
                break;
            case R.id.btn_play_list:
                // A new popup is built on each press. popupMenu keeps the latest one so bindMusic
                // can update its song.
                popupMenu = new MusicPlayerPopup(this, isLocalMusic, cl_content, currentMusic, getSupportFragmentManager(), new MusicCallbackImpl(this));
                // 弹窗关闭后恢复窗口透明度并刷新循环模式图标
                popupMenu.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Window window = ((Activity) popupMenu.context).getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.alpha = 1.0f;
                        window.setAttributes(attributes);
                        // The loop mode is read again from AppGlobals rather than taken from
                        // loopIndex, so the icon matches the stored mode once the popup closes.
                        loopIndex = AppGlobals.getLoopIndex(PlayMusicActivity.this);
                        img_loop.setImageResource(loopIcons.get(loopIndex));
                    }
                });
                break;
            case R.id.img_play:

                Intent playIntent = new Intent();
                // The local state and animations change immediately, before the player confirms.
                // Later MUSIC_AUTO_PLAYING or MUSIC_AUTO_PAUSE broadcasts set them again.
                if (!isPlaying) {
                    playIntent.setAction("MUSIC_CONTROL_PLAY");
                    startPlayback();
                } else {
                    playIntent.setAction("MUSIC_CONTROL_PAUSE");
                    pausePlayback();
                }
                sendBroadcast(playIntent);
                break;
            case R.id.btn_download:
                // When a grant is missing, checkStoragePermission has already shown a dialog. The
                // click ends here, and the user must press the button again after granting.
                if (!checkStoragePermission()) {
                    return;
                }
                // The download, ring and notification buttons differ only in the third argument
                // they pass to setRing.
                ringSetter.setRing(currentMusic.getId(), currentMusic.getAudioUrl(), 9, 2);

                break;
            case R.id.tv_set_ring:
                // Clears the field stack. The grants still needed are collected in the local list
                // below, which is what the dialog and its confirm listener receive.
                this.pendingPermissions.clear();

                ArrayList<String> pendingPermissions = new ArrayList<>();

                // Entries are added in a fixed order, each only if not yet granted: all-files
                // access, read and write as a pair, call, then write-settings. An empty list means
                // everything is granted, and the ring is set right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 如果 API level 是 30 或更高
                    boolean isExternalStorageManager = android.os.Environment.isExternalStorageManager();
                    if (!isExternalStorageManager) {
                        pendingPermissions.add("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    }
                }

                // Read and write are added together if either is missing, because
                // requestNextPermission asks for both in one call.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    pendingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(Manifest.permission.CALL_PHONE);
                }

                if (!android.provider.Settings.System.canWrite(PlayMusicActivity.this)) {
                    pendingPermissions.add("android.settings.action.MANAGE_WRITE_SETTINGS");
                }

                if (pendingPermissions.isEmpty()) {
                    ringSetter.setRing(currentMusic.getId(), currentMusic.getAudioUrl(), 7, 2);
                } else {
                    PermissionRequestDialog dialog = new PermissionRequestDialog(pendingPermissions);
                    dialog.setConfirmListener(new PlayMusicPermissionConfirmListener(this, pendingPermissions));
                    dialog.show(getSupportFragmentManager(), "PermissionRequestDialog");
                }


                break;
            case R.id.btn_notification:
                if (!checkStoragePermission()) {
                    return;
                }
                // The song is saved in AppGlobals before setRing is called.
                AppGlobals.saveMusic(this, currentMusic);

                ringSetter.setRing(currentMusic.getId(), currentMusic.getAudioUrl(), 5, 2);
                break;
        }
    }

    /**
     * Stack of grants still to request. pop takes the most recently pushed entry, so requests run
     * in reverse of push order.
     */
    public Stack<String> pendingPermissions = new Stack<>();

    /**
     * Handles one pending grant per call and returns. The chain continues from
     * onRequestPermissionsResult with request code 200 after a runtime grant succeeds.
     */
    public final void requestNextPermission() {
        if (pendingPermissions.size() == 0) {
            return; // 如果列表为空，直接返回
        }

        String nextPermission = pendingPermissions.pop(); // 从列表中取出下一个权限

        // If all-files access is already granted, or the API level is below 30, this entry matches
        // none of the branches below, so the call requests nothing.
        if(nextPermission.equals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 如果 API level 是 30 或更高
                boolean isExternalStorageManager = android.os.Environment.isExternalStorageManager();
                if (!isExternalStorageManager) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent,200);
                    return;
                }
            }
        }

        if (nextPermission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) { // 如果下一个权限是 Manifest.permission.READ_EXTERNAL_STORAGE
            // Discards the following entry as well, since read and write are requested together in
            // this single call.
            pendingPermissions.pop();
            ActivityCompat.requestPermissions(PlayMusicActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200); // 请求权限
        } else if (nextPermission.equals(Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(PlayMusicActivity.this, new String[]{nextPermission}, 200); // 请求权限

        } else if (nextPermission.equals("android.settings.action.MANAGE_WRITE_SETTINGS")) {
            // Write-settings access cannot be requested at runtime, so a dialog explains it and
            // WriteSettingsPermissionListener handles the confirm.
            PermissionCheckDialog dialog = new PermissionCheckDialog();
            dialog.setMessage("设置铃声需要允许修改系统配置");
            dialog.listener = new WriteSettingsPermissionListener(this);
            dialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }



    /**
     * Animations start only on the change from paused to playing. PlayerReceiver calls this on
     * every MUSIC_AUTO_PLAYING broadcast, and without the isPlaying guard the cover spin would
     * restart each time. A 36000-degree turn over 600000 ms comes to 60 degrees per second, which
     * is one full turn every 6 seconds.
     */
    public final void startPlayback() {
        // 如果当前没有播放音乐
        if (!isPlaying) {
            // 创建一个 RotateAnimation 对象，表示图片从 0 度旋转到 20 度
            RotateAnimation readAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 设置动画持续时间为 1 秒
            readAnimation.setDuration(1000);
            // 设置动画结束后停在最后一帧的位置
            readAnimation.setFillAfter(true);
            // 开始执行第一个动画
            img_read.startAnimation(readAnimation);

            // 创建一个 RotateAnimation 对象，表示图片顺时针旋转 36000 度
            RotateAnimation rotateAnimation = new RotateAnimation(0, 36000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 设置动画结束后停在最后一帧的位置
            rotateAnimation.setFillAfter(true);
            // 设置动画持续时间为 600 秒
            rotateAnimation.setDuration(600000);
            // 设置动画重复播放次数为无限次
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            // 将第二个动画赋值给 coverRotation 变量
            coverRotation = rotateAnimation;
            // 开始执行第二个动画
            img_cover.startAnimation(rotateAnimation);
        }

        // 将 isPlaying 变量设置为 true
        isPlaying = true;
        // 设置 img_play 图片的 selected 属性为 !isPlaying，即播放时图片为未选中状态
        img_play.setSelected(!isPlaying);
    }


    /**
     * Turns img_read back through its 20 degrees and stops the cover spin only when it was
     * playing. The play button is then shown selected.
     */
    public final void pausePlayback() {

        if (isPlaying) {
            RotateAnimation readAnimation = new RotateAnimation(20, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            readAnimation.setDuration(1000);
            img_read.startAnimation(readAnimation);
            readAnimation.setFillAfter(true);
            // coverRotation stays null until startPlayback has run once.
            if (coverRotation != null) {
                coverRotation.cancel();
            }
        }

        isPlaying = false;
        img_play.setSelected(!isPlaying);
    }

    public PlayerMenuPopup playerMenuPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        ButterKnife.bind(this);
        // The receiver listens for the player's MUSIC_AUTO_* updates. It is registered as not
        // exported, so only broadcasts from within the app reach it, and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MUSIC_AUTO_PLAYING");
        intentFilter.addAction("MUSIC_AUTO_PLAY_NEW");
        intentFilter.addAction("MUSIC_AUTO_PLAY_ERROR");
        intentFilter.addAction("MUSIC_AUTO_PAUSE");
        intentFilter.addAction("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN");
        playerReceiver = new PlayerReceiver();
        ContextCompat.registerReceiver(this, playerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // One dialog instance is reused by checkStoragePermission and by the request-code 10001
        // path. Each use sets a new message and listener before showing it.
        permissionDialog = new PermissionCheckDialog();

        RewardAdManager.showAd(this, "cp7", "播放音乐插屏", new PlayMusicCallback(this));

        // The marquee needs the view focused in order to scroll; bindMusic narrows the view's
        // width for long titles.
        tv_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_title.requestFocus();

        // start and startLocal never set isFromControl or isPlay, so both default to false for
        // those launches.
        if (getIntent().getExtras()!=null){
            currentMusic = (MusicBean) getIntent().getExtras().get("data");
            Log.d("dev1", "initView: "+currentMusic.toString());
            fromControl = getIntent().getExtras().getBoolean("isFromControl", false);
            isPlaying = getIntent().getExtras().getBoolean("isPlay", false);
            isLocalMusic = getIntent().getExtras().getBoolean("isLocalMusic", false);
            bindMusic();
        }

        // Posted to the view's message queue, so it runs after this onCreate returns.
        img_cover.post(new CoverResizeRunnable(this));
        seekBar.setOnSeekBarChangeListener(new PlaySeekBarListener( this));
        // A launch from the control shows a song that is already playing. Other launches ask the
        // player to start currentMusic.
        if (!fromControl) {
            Intent playIntent = new Intent();
            playIntent.setAction("MUSIC_CONTROL_PLAY_NEW");
            playIntent.putExtra("MUSIC_PARAMS_CURRENT_DATA", currentMusic);
            sendBroadcast(playIntent);
        }
    }

    /**
     * Called for the first song and again for every MUSIC_AUTO_PLAY_NEW. It points both popups at
     * the new song and resets isPlaying, so the next MUSIC_AUTO_PLAYING runs startPlayback's
     * animations again.
     */
    public final void bindMusic() {
        if(playerMenuPopup!=null){
            playerMenuPopup.music = currentMusic;
        }

        if (popupMenu != null) {
            popupMenu.setCurrentMusic(currentMusic);
        }

        isPlaying = false;

        if (currentMusic != null) {
            // Skipped when the same title is already shown, so the marquee is not reset.
            if (!TextUtils.isEmpty(currentMusic.getMuTitle()) && !tv_title.getText().equals(currentMusic.getMuTitle())) {
                String muTitle = currentMusic.getMuTitle();
                // Long titles are limited to the width of their first seven characters, so the
                // marquee scrolls the rest. For example, a 10-character title gets a view as wide
                // as its characters 1 to 7.
                if (muTitle.length() > 7) {
                    String sub = muTitle.substring(0, 7);
                    float measureText = tv_title.getPaint().measureText(sub);
                    tv_title.setMaxWidth((int) measureText);
                    tv_title.setText(currentMusic.getMuTitle());
                } else {
                    tv_title.setText(currentMusic.getMuTitle());
                }
            }
            if (!TextUtils.isEmpty(currentMusic.getSigner())) {
                tv_author.setText("--" + currentMusic.getSigner());
            }

            // isPlaying was just reset, so the play button shows as selected (paused) until
            // playback reports progress.
            img_play.setSelected(!isPlaying);


            if (currentMusic.getMuImg() != null && !currentMusic.getMuImg().isEmpty()) {
                ToastUtil.loadImage(this,
                        currentMusic.getMuImg(), img_cover);
            } else {
                img_cover.setImageResource(R.drawable.ic_default_cover);
            }
        }
    }

    public PermissionCheckDialog permissionDialog;


    @Override
    public void onResume() {
        super.onResume();

        // Read again on each resume so the icon follows the stored mode.
        loopIndex = AppGlobals.getLoopIndex(this);
        img_loop.setImageResource(loopIcons.get(loopIndex));
    }

    public RingSetter ringSetter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 2002 is handled. It resumes the ring setter created by the most
            // recent click.
            case 2002:
                if (ringSetter != null) {
                    ringSetter.resume();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered in onCreate; the null check covers a destroy that happens
        // before registration.
        if (playerReceiver != null) {
            unregisterReceiver(playerReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuilder sb = new StringBuilder();
        sb.append("onRequestPermissionsResult: ");
        sb.append(requestCode);
        Log.d("dev2", sb.toString());
        // Each branch checks only grantResults[0]. Code 200 continues the pendingPermissions chain
        // on success, while a denial shows a toast and requests nothing more from the stack.
        switch (requestCode) {
            case 100: {
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show(); // 提示用户应用无法在没有权限的情况下运行
                }
                break;
            }
            case 200: {
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show(); // 提示用户应用无法在没有权限的情况下运行
                } else {
                    requestNextPermission(); // 请求下一个权限
                }
                break;
            }
            case 10001: {
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show(); // 提示用户应用无法在没有权限的情况下运行
                } else {
                    // Even after the runtime grant, write-settings access needs the system
                    // settings screen, so the shared dialog is shown only if that access is
                    // missing.
                    if (!Settings.System.canWrite(this)) {
                        permissionDialog.setMessage("设置铃声需要允许修改系统配置");
                        permissionDialog.listener = new WriteSettingsPermissionHandler(this);
                        permissionDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
                    }
                }
                break;
            }
        }

    }

    /**
     * Returns true only when every needed grant is present. Otherwise it shows the shared dialog
     * for the first missing grant (all-files access on API 30 and up, then read/write) and returns
     * false, leaving the caller to stop.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 如果 API level 是 30 或更高
            boolean isExternalStorageManager = android.os.Environment.isExternalStorageManager();
            if (!isExternalStorageManager) {
                // 请求 MANAGE_EXTERNAL_STORAGE 权限
                permissionDialog.setMessage("设置铃声需要允许写入，修改所有文件，才可继续使用");
                permissionDialog.listener = new AllFilesAccessPermissionListener(this);
                permissionDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
                return false;
            }
        }

        // 检查读写存储权限
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog.setMessage("设置铃声需要允许写入，修改所有文件，才可继续使用");
            permissionDialog.listener = new StoragePermissionListener(this);
            permissionDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
            return false;
        }


        // 所有权限已授予
        return true;
    }

    /**
     * Runs on the main thread for the broadcasts registered in onCreate and updates the screen
     * from the player's reports.
     */
    public class PlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("MUSIC_AUTO_PLAYING".equals(action)) { // 自动播放
                int progress = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_PROGRESS");
                int duration = intent.getExtras().getInt("MUSIC_PARAMS_CURRENT_DURATION");
                // The max is set from each update's duration, so it follows song changes. Progress
                // is left alone while the user drags the thumb (MyApplication.seekBarDragging) so
                // it does not jump under the finger, but the time labels still update.
                seekBar.setMax(duration);
                if(!MyApplication.seekBarDragging){
                    seekBar.setProgress(progress);
                }
                tv_currentTime.setText(AppGlobals.formatTime(progress));
                tv_totalTime.setText(AppGlobals.formatTime(duration));
                // Every progress tick calls startPlayback; its isPlaying guard keeps the
                // animations from restarting.
                startPlayback();
            } else if ("MUSIC_AUTO_PAUSE".equals(action)) { // 暂停
                pausePlayback();
            } else if ("MUSIC_AUTO_PLAY_ERROR".equals(action)) { // 异常
                String errorMessage = (String) intent.getExtras().get("MUSIC_PARAMS_ERROR_MESSAGE");
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(context, errorMessage);
                }
            } else if ("MUSIC_AUTO_PLAY_NEW".equals(action)) { // 播放新的音乐
                // The new song replaces currentMusic, and bindMusic refreshes the title, author,
                // cover and popups.
                currentMusic = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                bindMusic();
            } else if ("MUSIC_AUTO_CLOSE_TIME_COUNT_DOWN".equals(action)) {
                long flag = (long) intent.getExtras().get("MUSIC_PARAMS_AUTO_CLOSE");
                long time = (long) intent.getExtras().get("MUSIC_PARAMS_AUTO_CLOSE_TIME");

            }
        }
    }

    /** The play list popup's callback; MusicSelectHandler reaches the screen through it. */
    public static class MusicCallbackImpl implements MusicPlayerPopup.MusicCallback {
        public final PlayMusicActivity activity;

        public MusicCallbackImpl(PlayMusicActivity activity) {
            this.activity = activity;
        }
    }
}
