/*
 * Keeps one MediaPlayer for the current song and drives it from in-app broadcasts, with
 * controlReceiver mapping each MUSIC_CONTROL_* action to play, step or a player call. play swaps
 * in a new player and prepares it asynchronously. The prepared listener starts it and sets
 * progressTask ticking every second. The prepared flag guards every call that needs a ready
 * player, and a finished song is replayed or stepped past according to the saved loop type.
 */
package com.yg.music.xiongmao.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yg.music.xiongmao.bean.MusicBean;

import java.util.List;
import java.util.Random;

import app.util.AppGlobals;

/**
 * Plays the current song with MediaPlayer. It follows the MUSIC_CONTROL_* broadcasts and reports
 * its state with MUSIC_AUTO_* broadcasts. Front/next walk the play list saved by
 * PlayMusicActivity.start; the loop type is 0 list loop, 1 single, 2 random.
 */
public class PlayerService extends Service {
    public MediaPlayer player;
    public MusicBean current;
    public boolean prepared = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once a second only while playing. After a pause nothing more is posted, so a resume
     * must call run() again.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Removing first keeps one pending tick even if run() is called while another is
            // queued.
            handler.removeCallbacks(this);
            if (player != null && player.isPlaying()) {
                send(new Intent("MUSIC_AUTO_PLAYING")
                        .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", player.getCurrentPosition())
                        .putExtra("MUSIC_PARAMS_CURRENT_DURATION", player.getDuration()));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "MUSIC_CONTROL_PLAY":
                    // If the song is not ready, for example after a failed setDataSource, PLAY
                    // starts it over from its url.
                    if (prepared) {
                        player.start();
                        progressTask.run();
                    } else if (current != null) {
                        play(current);
                    }
                    break;
                case "MUSIC_CONTROL_PAUSE":
                    if (prepared && player.isPlaying()) {
                        player.pause();
                    }
                    // The pause notice goes out even when nothing was playing.
                    send(new Intent("MUSIC_AUTO_PAUSE"));
                    break;
                case "MUSIC_CONTROL_PLAY_NEW":
                    // A missing extra reaches play as null and is ignored.
                    play((MusicBean) intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA"));
                    break;
                case "MUSIC_CONTROL_PLAY_GO_FRONT":
                    step(-1);
                    break;
                case "MUSIC_CONTROL_PLAY_GO_NEXT":
                    step(1);
                    break;
                case "MUSIC_CONTROL_PLAY_LOOP_TYPE":
                    // The loop type is only saved here; it takes effect at the next completion or
                    // step.
                    AppGlobals.saveLoopIndex(context, intent.getIntExtra("MUSIC_PARAMS_LOOP_TYPE", 0));
                    break;
                case "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS":
                    if (prepared) {
                        player.seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0));
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"MUSIC_CONTROL_PLAY", "MUSIC_CONTROL_PAUSE", "MUSIC_CONTROL_PLAY_NEW",
                "MUSIC_CONTROL_PLAY_GO_FRONT", "MUSIC_CONTROL_PLAY_GO_NEXT", "MUSIC_CONTROL_PLAY_LOOP_TYPE",
                "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS"}) {
            filter.addAction(action);
        }
        // The receiver is not exported, so broadcasts from other apps don't reach it.
        ContextCompat.registerReceiver(this, controlReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        send(new Intent("MUSIC_CONTROL_ABOUT").putExtra("isPlay", prepared && player.isPlaying()));
        return START_STICKY;
    }

    /** Starts a song from its audio url (a web address or a local path). */
    public void play(MusicBean music) {
        if (music == null) {
            return;
        }
        current = music;
        // Cleared before the swap, so controls arriving while the new player prepares are ignored.
        prepared = false;
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            send(new Intent("MUSIC_AUTO_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", current));
            progressTask.run();
        });
        player.setOnCompletionListener(mp -> {
            // Type 1 replays the same song; list and random modes go through step, which does the
            // random pick.
            if (AppGlobals.getLoopIndex(this) == 1) {
                play(current);
            } else {
                step(1);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            send(new Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败"));
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and move on.
            return true;
        });
        try {
            player.setDataSource(music.getAudioUrl());
            player.prepareAsync();
        } catch (Exception e) {
            send(new Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败"));
        }
    }

    /** Moves through the saved play list, wrapping at both ends; in random mode picks any song. */
    public void step(int direction) {
        List<MusicBean> list = AppGlobals.getMusicList(this);
        if (list.isEmpty()) {
            return;
        }
        // A current song missing from the list leaves index 0, so next plays the second song and
        // front plays the last.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (current != null && list.get(i).getId() != null && list.get(i).getId().equals(current.getId())) {
                index = i;
            }
        }
        if (AppGlobals.getLoopIndex(this) == 2) {
            // Random may pick the song that just played.
            index = new Random().nextInt(list.size());
        } else {
            // Adding size keeps the sum non-negative. With 3 songs at index 0, front gives (0 - 1
            // + 3) % 3 = 2, the last, and next from 2 gives 0.
            index = (index + direction + list.size()) % list.size();
        }
        play(list.get(index));
    }

    public void send(Intent intent) {
        sendBroadcast(intent.setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks and detaches the receiver so no control arrives after the player is
        // released.
        handler.removeCallbacks(progressTask);
        unregisterReceiver(controlReceiver);
        if (player != null) {
            player.release();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
